package unnamed;

import android.graphics.Color;
import android.view.View;

import dk.tallazo.tv2regionerne.core_ui_shared.views.lottie.TintedLottieView;

/**
 * Tints a lottie view for the dark palette. It mirrors the light action, with white for "system".
 */
public final class DarkTintAction extends Lambda implements Function1<View, Object> {
    public static final DarkTintAction INSTANCE = new DarkTintAction();

    @Override
    public final Object invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        TintedLottieView tintedLottieView = (view instanceof TintedLottieView) ? (TintedLottieView) view : null;
        // Views that are not a TintedLottieView are left unchanged.
        if (tintedLottieView == null) return Unit.INSTANCE;
        // Layers under a "neutral" key path get the dark fallback colour.
        tintedLottieView.tintKeyPaths(ThemeColors.darkFallbackColor(), ParcelHelpers.toSingletonList(new KeyPath("**", "neutral", "**")));
        tintedLottieView.tintKeyPaths(Color.WHITE, ParcelHelpers.toSingletonList(new KeyPath("**", "system", "**")));
        return Unit.INSTANCE;
    }

    public DarkTintAction() {
        super(1);
    }
}
