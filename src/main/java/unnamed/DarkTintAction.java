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
 * Tints a lottie view for the dark palette. It mirrors the light action.
 */
public final class DarkTintAction extends Lambda implements Function1 {
    public static final DarkTintAction INSTANCE = new DarkTintAction();

    public DarkTintAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        TintedLottieView tintedLottieView;
        // Views that are not TintedLottieView are left untouched; the action still returns Unit.
        if (view instanceof TintedLottieView) {
            tintedLottieView = (TintedLottieView) view;
        } else {
            tintedLottieView = null;
        }
        if (tintedLottieView != null) {
            // Key path "**"/"neutral"/"**" matches any layer named "neutral" at any depth; on a
            // dark theme it gets the light neutral colour.
            tintedLottieView.tintKeyPaths(ThemeColors.lightNeutralColor(), Collections.singletonList(new KeyPath("**", "neutral", "**")));
            // Layers named "system" become opaque black on the dark theme.
            tintedLottieView.tintKeyPaths(Color.BLACK, Collections.singletonList(new KeyPath("**", "system", "**")));
        }
        /* The repeat of this class in DarkTintAction.2 tinted with other colours; this class's own colours
           (above) stay, as its "neutral" colour is the one ThemeColors names. The repeat, as it stood:
public final class DarkTintAction extends Lambda implements Function1<View, Object> {
 * Tints a lottie view for the dark palette. It mirrors the light action, with white for "system".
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
        */
        return Unit.INSTANCE;
    }
}
