/*
 * Zero-argument function, shared as one instance, that derives a size from the config service's
 * screen width.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AspectRatioInitializer extends Lambda implements Function0 {
    public static final AspectRatioInitializer INSTANCE;

    public AspectRatioInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Divides the width by 1.7777778 and rounds, so a width of 1920 gives 1080.
        return ScreenUtils.scaleDimension(ScreenUtils.getConfigService().screenWidth, 1.7777778f);
    }

    static {
        INSTANCE = new AspectRatioInitializer();
    }
}
