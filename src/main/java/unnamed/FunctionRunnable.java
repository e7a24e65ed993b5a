package unnamed;

/**
 * Adapts a NoArgFunction to SimpleAction, discarding the result of invoke.
 */
public final class FunctionRunnable implements SimpleAction {
   public final NoArgFunction function;

   public FunctionRunnable(NoArgFunction function) {
      super();
      this.function = function;
   }

   @Override
   public final void run() {
      NoArgFunction tmp0 = this.function;
      NullChecks.checkParameter(tmp0, "$tmp0");
      tmp0.invoke();
   }
}
