/*
 * A two-step continuation state machine that runs a suspending two-argument block once with a
 * fixed receiver. On the first resume, label 0 moves to 1 and the block is invoked with this
 * object as its continuation. If the block suspends, the next resume lands in label 1 and hands
 * back its result, and any later resume throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ResultKt;

public final class BlockCoroutine extends ContinuationImpl {
    public final Function2<Object, Continuation<Object>, Object> block;
    public int label;
    public final Object receiver;

    @Override
    public final Object invokeSuspend(Object $result) {
        int i = this.label;
        if (i == 0) {
            this.label = 1;
            // throwOnFailure rethrows an exception carried in $result, so a failed start never
            // runs the block.
            ResultKt.throwOnFailure($result);
            return ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 2)).invoke(this.receiver, this);
        } else if (i == 1) {
            this.label = 2;
            ResultKt.throwOnFailure($result);
            return $result;
        } else {
            throw new IllegalStateException("This coroutine had already completed".toString());
        }
    }

    public BlockCoroutine(Continuation<Object> continuation, CoroutineContext context, Function2<Object, Continuation<Object>, Object> function2, Object obj) {
        super(continuation, context);
        this.block = function2;
        this.receiver = obj;
    }
}
