/*
 * Wraps a Kotlin no-argument function as an RxJava Action; run checks it is not null, invokes it
 * and ignores its result.
 */
package unnamed;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionRunnable implements Action {
   public final Function0 function;

   public FunctionRunnable(Function0 function) {
      super();
      this.function = function;
   }

   @Override
   public final void run() {
      Function0 tmp0 = this.function;
      Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
      tmp0.invoke();
   }
}
