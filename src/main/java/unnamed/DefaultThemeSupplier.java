package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance. Each call to invoke returns the screen's theme again.
 */
public final class DefaultThemeSupplier extends Lambda implements Function0 {

    public static final DefaultThemeSupplier INSTANCE = new DefaultThemeSupplier();

    @Override
    public final Object invoke() {
        return ThemeManager.screenTheme.get();
    }

    public DefaultThemeSupplier() {
        super(0);
    }
}
