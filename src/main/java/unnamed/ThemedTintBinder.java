/*
 * Holds the observable theme, a style resource picked by BuildConfigValues.isPlay(), and a Lottie
 * tint binding that pairs the light and dark tint actions.
 */
package unnamed;

import androidx.databinding.ObservableField;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tint lottie according to palette.
 */
public final class ThemedTintBinder implements ThemeBinder {

    public final ObservableField<Theme> theme;
    public final int styleRes;
    public final LottieTintBinding tintBinding;

    public ThemedTintBinder(ObservableField<Theme> theme) {
        // The theme must be non-null, or the constructor throws.
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.theme = theme;
        styleRes = BuildConfigValues.isPlay() ? 2131886086 : 2131886085;
        tintBinding = new LottieTintBinding(LightTintAction.INSTANCE, DarkTintAction.INSTANCE);
    }
}
