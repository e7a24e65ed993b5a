package unnamed;

/**
 * Shared stateless instance. Each call to invoke returns bg4.c() again.
 */
public final class DefaultThemeSupplier extends ax1 implements x41 {

    public static final DefaultThemeSupplier INSTANCE = new DefaultThemeSupplier();

    @Override
    public final Object invoke() {
        return bg4.c();
    }

    public DefaultThemeSupplier() {
        super(0);
    }
}
