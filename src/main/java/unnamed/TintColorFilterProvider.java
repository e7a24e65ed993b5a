package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import dk.tallazo.tv2regionerne.core_ui_shared.views.lottie.TintedLottieView;

public final class TintColorFilterProvider extends ColorFilterProvider {
    public final TintColor tint;

    public TintColorFilterProvider(TintColor tintColor) {
        this.tint = tintColor;
    }

    @Override
    public final Object createColorFilter(DrawContext<Object> drawContext) {
        // The default tint constant is not used; the color comes only from the given tint.
        int color = this.tint.color;
        int i = TintedLottieView.DEFAULT_TINT;
        // SRC_ATOP keeps the drawn shapes' alpha and replaces their color with the tint.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
