/*
 * A singleton supplier of a FlagSet. A FlagSetImpl is created when the class loads and wrapped in
 * a memoizing supplier, and get forwards to it.
 */
package unnamed;

public final class LazyProvider implements ValueSupplier<FlagSet> {
    public static final LazyProvider INSTANCE = new LazyProvider();

    public final ValueSupplier<FlagSet> delegate = SupplierUtils.memoize(new InstanceSupplier<>(new FlagSetImpl()));

    public LazyProvider() {}

    @Override
    public final FlagSet get() {
        return delegate.get();
    }
}
