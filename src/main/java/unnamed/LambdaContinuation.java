package unnamed;

public abstract class LambdaContinuation extends BaseContinuation implements ArityFunction<Object> {
   public final int arity;

   public LambdaContinuation(CoroutineContinuation completion) {
      super(completion);
      // Every instance reports an arity of 2.
      this.arity = 2;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final String toString() {
      String text;
      // Without a completion the text is the rendered lambda; otherwise the base text is used.
      if(this.getCompletion() == null) {
         text = ReflectionSupport.factory.renderLambdaToString(this);
         NullChecks.checkNotNullExpressionValue(text, "renderLambdaToString(this)");
      } else {
         text = super.toString();
      }

      return text;
   }
}
