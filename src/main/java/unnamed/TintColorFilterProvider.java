/*
 * Lottie value callback that paints each frame in the stored tint color, building a new SRC_ATOP
 * PorterDuff filter on every getValue call.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import dk.tallazo.tv2regionerne.core_ui_shared.views.lottie.TintedLottieView;

public final class TintColorFilterProvider extends LottieValueCallback<ColorFilter> {
    public final TintColor tint;

    public TintColorFilterProvider(TintColor tintColor) {
        this.tint = tintColor;
    }

    @Override
    public final ColorFilter getValue(LottieFrameInfo<ColorFilter> drawContext) {
        int color = this.tint.color;
        int i = TintedLottieView.NO_TINT;
        // SRC_ATOP keeps the drawn content's alpha and replaces its color, so shapes keep their
        // outline.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
