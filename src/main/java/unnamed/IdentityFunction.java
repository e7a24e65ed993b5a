package unnamed;

/**
 * Returns its argument unchanged. The shared INSTANCE serves every caller.
 */
public final class IdentityFunction extends Lambda<Object> implements ActionFactory<Object, Object> {
   public static final IdentityFunction INSTANCE = new IdentityFunction();

   public IdentityFunction() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      return it;
   }
}
