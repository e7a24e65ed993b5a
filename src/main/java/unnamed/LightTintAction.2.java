package unnamed;

import android.graphics.Color;
import android.view.View;

import dk.tallazo.tv2regionerne.core_ui_shared.views.lottie.TintedLottieView;

/**
 * Tints a lottie view for the light palette. It is stateless, so the one shared instance serves
 * every view.
 */
public final class LightTintAction extends Lambda implements Function1<View, Object> {
    public static final LightTintAction INSTANCE = new LightTintAction();

    @Override
    public final Object invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        TintedLottieView tintedLottieView = (view instanceof TintedLottieView) ? (TintedLottieView) view : null;
        // Views that are not a TintedLottieView are left unchanged.
        if (tintedLottieView == null) return Unit.INSTANCE;
        // Layers under a "neutral" key path get the light fallback colour, and layers under
        // "system" get black.
        tintedLottieView.tintKeyPaths(ThemeColors.lightFallbackColor(), ParcelHelpers.toSingletonList(new KeyPath("**", "neutral", "**")));
        tintedLottieView.tintKeyPaths(Color.BLACK, ParcelHelpers.toSingletonList(new KeyPath("**", "system", "**")));
        return Unit.INSTANCE;
    }

    public LightTintAction() {
        super(1);
    }
}
