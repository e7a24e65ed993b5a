/*
 * A coroutine continuation that also reports a function arity, and its toString depends on whether
 * it has a completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class LambdaContinuation extends ContinuationImpl implements FunctionBase<Object> {
   public final int arity;

   public LambdaContinuation(Continuation<Object> completion) {
      super(completion);
      // The arity is fixed at 2 for every instance.
      this.arity = 2;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final String toString() {
      String text;
      // With no completion, the text comes from Reflection's lambda rendering; otherwise
      // ContinuationImpl's own string is used.
      if(this.getCompletion() == null) {
         text = Reflection.renderLambdaToString(this);
         Intrinsics.checkNotNullExpressionValue(text, "renderLambdaToString(this)");
      } else {
         text = super.toString();
      }

      return text;
   }
}
