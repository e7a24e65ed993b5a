package dk.tallazo.tv2regionerne.core_ui_mobile.textStyle

import android.graphics.Typeface
import dk.tallazo.tv2regionerne.core_ui_mobile.R
import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType
import unnamed.DensityUtils
import unnamed.TextStyle

/**
 * Built on first access, so the colours are resolved once and stay fixed for the process; a later
 * theme or night-mode change is not reflected here. LINK carries null colours, so callers must
 * supply their own text colour for it.
 */
val systemStyles: Map<TextStyleType, TextStyle> by lazy {
    // The three typefaces are shared by every entry below; the medium weight comes from the
    // "sans-serif-medium" family rather than a style flag.
    val normalTypeface = Typeface.create("sans-serif", Typeface.NORMAL)
    val mediumTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    val boldTypeface = Typeface.create("sans-serif", Typeface.BOLD)
    // Every entry sets geometricTextScaleX to null, and styles with letterSpacing 0 skip the
    // DensityUtils conversion entirely.
    mapOf(
        TextStyleType.BODY_1 to TextStyle(
            typeface = normalTypeface,
            normalColor = DensityUtils.resolveColor(R.color.systemTextPrimary),
            disabledColor = DensityUtils.resolveColor(R.color.systemTextSecondary),
            textSizeSp = 17f,
            geometricTextScaleX = null,
            letterSpacing = DensityUtils.letterSpacing(6)
        ),
        TextStyleType.BODY_2 to TextStyle(
            typeface = mediumTypeface,
            normalColor = DensityUtils.resolveColor(R.color.systemTextPrimary),
            disabledColor = DensityUtils.resolveColor(R.color.systemTextSecondary),
            textSizeSp = 15f,
            geometricTextScaleX = null,
            letterSpacing = 0
        ),
        TextStyleType.TITLE_1 to TextStyle(
            typeface = boldTypeface,
            normalColor = DensityUtils.resolveColor(R.color.systemTextOnPrimary),
            disabledColor = DensityUtils.resolveColor(R.color.systemTextOnOverlay),
            textSizeSp = 15f,
            geometricTextScaleX = null,
            letterSpacing = DensityUtils.letterSpacing(5)
        ),
        TextStyleType.TITLE_2 to TextStyle(
            typeface = boldTypeface,
            normalColor = DensityUtils.resolveColor(R.color.systemTextOnPrimary),
            disabledColor = DensityUtils.resolveColor(R.color.systemTextOnOverlay),
            textSizeSp = 16f,
            geometricTextScaleX = null,
            letterSpacing = DensityUtils.letterSpacing(2)
        ),
        TextStyleType.TITLE_3 to TextStyle(
            typeface = boldTypeface,
            normalColor = DensityUtils.resolveColor(R.color.systemTextAlwaysWhite),
            disabledColor = DensityUtils.resolveColor(R.color.systemTextSubdued),
            textSizeSp = 12f,
            geometricTextScaleX = null,
            letterSpacing = 0
        ),
        TextStyleType.CTA_PRIMARY to TextStyle(
            typeface = boldTypeface,
            normalColor = DensityUtils.resolveColor(R.color.systemTextOnPrimary),
            disabledColor = DensityUtils.resolveColor(R.color.systemTextOnOverlay),
            textSizeSp = 16f,
            geometricTextScaleX = null,
            letterSpacing = DensityUtils.letterSpacing(1)
        ),
        TextStyleType.CTA_SECONDARY to TextStyle(
            typeface = mediumTypeface,
            normalColor = DensityUtils.resolveColor(R.color.systemTextOnTertiary),
            disabledColor = DensityUtils.resolveColor(R.color.systemTextOnMain),
            textSizeSp = 16f,
            geometricTextScaleX = null,
            letterSpacing = DensityUtils.letterSpacing(1)
        ),
        TextStyleType.LINK to TextStyle(
            typeface = mediumTypeface,
            normalColor = null,
            disabledColor = null,
            textSizeSp = 15f,
            geometricTextScaleX = null,
            letterSpacing = 0
        ),
        TextStyleType.CAPTION_1 to TextStyle(
            typeface = mediumTypeface,
            normalColor = DensityUtils.resolveColor(R.color.systemTextPrimary),
            disabledColor = DensityUtils.resolveColor(R.color.systemTextSecondary),
            textSizeSp = 14f,
            geometricTextScaleX = null,
            letterSpacing = DensityUtils.letterSpacing(5)
        ),
        TextStyleType.CAPTION_2 to TextStyle(
            typeface = mediumTypeface,
            normalColor = DensityUtils.resolveColor(R.color.systemTextPrimary),
            disabledColor = DensityUtils.resolveColor(R.color.systemTextSecondary),
            textSizeSp = 12f,
            geometricTextScaleX = null,
            letterSpacing = DensityUtils.letterSpacing(7)
        ),
        TextStyleType.CAPTION_3 to TextStyle(
            typeface = normalTypeface,
            normalColor = DensityUtils.resolveColor(R.color.systemTextOnTertiary),
            disabledColor = DensityUtils.resolveColor(R.color.systemTextOnMain),
            textSizeSp = 14f,
            geometricTextScaleX = null,
            letterSpacing = DensityUtils.letterSpacing(4)
        ),
        TextStyleType.LIST_TITLE to TextStyle(
            typeface = boldTypeface,
            normalColor = DensityUtils.resolveColor(R.color.systemTextOnTertiary),
            disabledColor = DensityUtils.resolveColor(R.color.systemTextOnMain),
            textSizeSp = 13f,
            geometricTextScaleX = null,
            letterSpacing = 0
        ),
        TextStyleType.DESCRIPTION to TextStyle(
            typeface = normalTypeface,
            normalColor = DensityUtils.resolveColor(R.color.systemTextOnTertiary),
            disabledColor = DensityUtils.resolveColor(R.color.systemTextOnMain),
            textSizeSp = 13f,
            geometricTextScaleX = null,
            letterSpacing = 0
        )
    )
}
