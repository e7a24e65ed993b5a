/*
 * Supplies, on each call, the value read from the Analytics instance's tracker.
 */
package unnamed;

public final class DefaultValueProvider implements ValueSupplier {
   public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

   @Override
   public final Object provide() {
      Key<Long> key = ConfigKeys.LONG_VALUE;
      return Analytics.INSTANCE.tracker().value();
   }
}
