/*
 * Resolves colours, colour-state lists, drawables and placeholder images for a Theme, reading the
 * palette through MathUtils and the screen's theme through ThemeManager. Each theme-based method
 * maps the Theme through WhenMappings to 1 (DARK), 2 (LIGHT) or 3 (DEFERRED) and then picks the
 * dark or light variant. DEFERRED is handled in two ways: resolveColorRes, resolvedDefaultColor
 * and pickDrawable's fallback consult the current screen theme, while pickColor, colorFor and
 * pickStateList treat it as light. Static fields are set in textual order when the class
 * initialises, so the palette lookups run at that point.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Color;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.StringQualifier;

public final class ThemeColors {
    /**
     * These defaults are captured once, at class initialisation, and keep that value.
     */
    public static final int lightDefaultColor = MathUtils.palette().lightDefault();
    public static final int darkDefaultColor = MathUtils.palette().darkDefault();
    /**
     * Pairs the two neutral palette colours, filled in by the static block below.
     */
    public static final ColorPair neutralColor;

    static {
        int light = lightNeutralColor();
        int dark = darkNeutralColor();
        neutralColor = new ColorPair(light, dark);
    }

    public static final class WhenMappings {
        /**
         * Indexed by Theme ordinal; any Theme constant other than the three set below stays 0 and
         * so matches no branch in the switches here.
         */
        public static final int[] $SwitchMap$dk$tallazo$tv2regionerne$shared_entities$domain$misc$Theme;

        static {
            int[] mapping = new int[Theme.values().length];
            mapping[Theme.DARK.ordinal()] = 1;
            mapping[Theme.LIGHT.ordinal()] = 2;
            mapping[Theme.DEFERRED.ordinal()] = 3;
            $SwitchMap$dk$tallazo$tv2regionerne$shared_entities$domain$misc$Theme = mapping;
        }
    }

    public static final Theme currentTheme() {
        ThemeManager themeManager = ThemeManager.INSTANCE;
        // checkNotNull throws a NullPointerException when no screen theme is set, so every
        // DEFERRED path needs one to be set.
        Object theme = ThemeManager.readOnlyScreenTheme.get();
        Intrinsics.checkNotNull(theme);
        return (Theme) theme;
    }

    public static final Drawable lightPlaceholder() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        // Without a started Koin instance, the lookup fails at once with an IllegalStateException.
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        // The Drawable is resolved by this string qualifier; darkPlaceholder differs only in its
        // qualifier.
        StringQualifier qualifier = new StringQualifier("QUALIFIER_LIGHT_PLACEHOLDER");
        return koin.get(Reflection.getOrCreateKotlinClass(Drawable.class), qualifier, null);
    }

    public static final boolean isDarkTheme() {
        // This is a reference comparison, so a null screen theme gives false here instead of
        // throwing as currentTheme does.
        return ThemeManager.readOnlyScreenTheme.get() == Theme.DARK;
    }

    public static final Drawable darkPlaceholder() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        StringQualifier qualifier = new StringQualifier("QUALIFIER_DARK_PLACEHOLDER");
        return koin.get(Reflection.getOrCreateKotlinClass(Drawable.class), qualifier, null);
    }

    public static final int resolveColorRes(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        int[] mapping = WhenMappings.$SwitchMap$dk$tallazo$tv2regionerne$shared_entities$domain$misc$Theme;
        int i = mapping[theme.ordinal()];
        if (i == 1) {
            return MathUtils.palette().darkColorRes();
        }
        if (i == 2) {
            return MathUtils.palette().lightColorRes();
        }
        if (i != 3) {
            // Reached for a Theme value outside the three mapped ones.
            throw new NoWhenBranchMatchedException();
        }
        // For DEFERRED the screen theme decides: DARK gives the dark resource, while LIGHT or
        // DEFERRED gives the light one. For example, DEFERRED with a DARK screen returns
        // darkColorRes().
        int current = mapping[currentTheme().ordinal()];
        if (current == 1) {
            return MathUtils.palette().darkColorRes();
        }
        if (current == 2 || current == 3) {
            return MathUtils.palette().lightColorRes();
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final int pickColor(Theme theme, ColorPair colorPair) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(colorPair, "color");
        int i = WhenMappings.$SwitchMap$dk$tallazo$tv2regionerne$shared_entities$domain$misc$Theme[theme.ordinal()];
        if (i == 1) {
            return colorPair.dark;
        }
        // Unlike resolveColorRes, DEFERRED is not resolved against the screen theme here; it
        // always takes the light colour.
        if (i == 2 || i == 3) {
            return colorPair.light;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final int pickColorForCurrentTheme(ColorPair colorPair) {
        Intrinsics.checkNotNullParameter(colorPair, "color");
        // Fails the same way as currentTheme when no screen theme is set.
        return pickColor(currentTheme(), colorPair);
    }

    public static final int colorFor(Theme theme, Color color) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(color, "color");
        int i = WhenMappings.$SwitchMap$dk$tallazo$tv2regionerne$shared_entities$domain$misc$Theme[theme.ordinal()];
        if (i == 1) {
            // When ColorUtils.parseColor gives null, the palette's neutral colour for that theme
            // is used instead. For example, DARK with a null parse result returns
            // darkNeutralColor().
            Integer dark = ColorUtils.parseColor(color.getDark());
            if (dark != null) {
                return dark.intValue();
            }
            return darkNeutralColor();
        } else if (i == 2 || i == 3) {
            Integer light = ColorUtils.parseColor(color.getLight());
            if (light != null) {
                return light.intValue();
            }
            return lightNeutralColor();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final ColorStateList pickStateList(Theme theme, ThemedColorStateList stateList) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(stateList, "stateList");
        int i = WhenMappings.$SwitchMap$dk$tallazo$tv2regionerne$shared_entities$domain$misc$Theme[theme.ordinal()];
        if (i == 1) {
            return stateList.dark;
        }
        // DEFERRED takes the light list, as in pickColor.
        if (i == 2 || i == 3) {
            return stateList.light;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final Drawable pickDrawable(Theme theme, ThemedDrawable themedDrawable) {
        Intrinsics.checkNotNullParameter(themedDrawable, "drawable");
        // A null theme stands for the current screen theme.
        if (theme == null) {
            return pickDrawable(currentTheme(), themedDrawable);
        }
        int i = WhenMappings.$SwitchMap$dk$tallazo$tv2regionerne$shared_entities$domain$misc$Theme[theme.ordinal()];
        if (i == 1) {
            return themedDrawable.dark;
        }
        if (i == 2 || i == 3) {
            return themedDrawable.light;
        }
        // An unmapped theme also falls back to the screen theme instead of throwing.
        return pickDrawable(currentTheme(), themedDrawable);
    }

    public static final int resolvedDefaultColor(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        int i = WhenMappings.$SwitchMap$dk$tallazo$tv2regionerne$shared_entities$domain$misc$Theme[theme.ordinal()];
        if (i == 1) {
            return darkDefaultColor;
        }
        if (i == 2) {
            return lightDefaultColor;
        }
        if (i == 3) {
            // DEFERRED recurses with the screen theme; for example, a LIGHT screen yields
            // lightDefaultColor.
            return resolvedDefaultColor(currentTheme());
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final int darkNeutralColor() {
        return MathUtils.palette().darkNeutral();
    }

    public static final int lightNeutralColor() {
        return MathUtils.palette().lightNeutral();
    }

    /**
     * Text on the theme's default background: the dark default on light, the light one on dark.
     */
    public static final ColorPair fallbackColor = new ColorPair(darkDefaultColor, lightDefaultColor);

    /**
     * The colour of the selected tab's indicator.
     */
    public static final ColorPair tabIndicator = new ColorPair(MathUtils.getThemeInfo().getPrimaryColor(), lightDefaultColor);

    /**
     * The app's accent (its primary colour) in both palettes, as the cast controls show it.
     */
    public static final ColorPair accentColors = new ColorPair(MathUtils.getThemeInfo().getPrimaryColor(), MathUtils.getThemeInfo().getPrimaryColor());

    /**
     * How remote tab icons are loaded: scaled to fit the icon's view.
     */
    public static final RequestOptions iconOptions() {
        // A new RequestOptions is built on each call, so a caller can change its copy without
        // affecting others.
        return new RequestOptions().fitCenter();
    }

    public static final boolean isDark(Theme theme) {
        // A null theme and every non-DARK theme give false.
        if (theme == Theme.DARK) {
            return true;
        }
        return false;
    }
}
