package unnamed;

import android.graphics.Color;
import android.view.View;

import com.airbnb.lottie.model.KeyPath;

import dk.tallazo.tv2regionerne.core_ui_shared.views.lottie.TintedLottieView;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tints a lottie view for the light palette. It is stateless, so the one shared instance serves
 * every view.
 */
public final class LightTintAction extends Lambda implements Function1 {
    public static final LightTintAction INSTANCE = new LightTintAction();

    public LightTintAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        TintedLottieView tintedLottieView;
        if (view instanceof TintedLottieView) {
            tintedLottieView = (TintedLottieView) view;
        } else {
            tintedLottieView = null;
        }
        if (tintedLottieView != null) {
            // Mirror of the dark action: "neutral" layers take the dark neutral colour here.
            tintedLottieView.tintKeyPaths(ThemeColors.darkNeutralColor(), Collections.singletonList(new KeyPath("**", "neutral", "**")));
            // -1 is opaque white, used for "system" layers on the light theme.
            tintedLottieView.tintKeyPaths(-1, Collections.singletonList(new KeyPath("**", "system", "**")));
        }
        /* The repeat of this class in LightTintAction.2 tinted with other colours; this class's own colours
           (above) stay, as its "neutral" colour is the one ThemeColors names. The repeat, as it stood:
public final class LightTintAction extends Lambda implements Function1<View, Object> {
 * Tints a lottie view for the light palette. It is stateless, so the one shared instance serves
 * every view.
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
        */
        return Unit.INSTANCE;
    }
}
