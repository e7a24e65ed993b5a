/*
 * Builds, on first read, a lookup from each TextStyleType to the TextStyle used for system text.
 * Each TextStyle holds a typeface, a normal and a disabled colour, a text size, a letter spacing
 * and an extra line spacing. The three typefaces are created once and shared across entries. Every
 * colour lookup and every non-zero line spacing goes through DensityUtils only when the map is
 * first read, not when the file is loaded. Callers only read the map, since the map built by mapOf
 * is read-only.
 */
package dk.tallazo.tv2regionerne.core_ui_mobile.textStyle

import android.graphics.Typeface
import dk.tallazo.tv2regionerne.core_ui_mobile.R
import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType
import unnamed.DensityUtils
import unnamed.TextStyle

/**
 * The lazy delegate defers the whole block, including the colour resource lookups, until the first
 * access. By default it is synchronized, so concurrent first readers still build the map only
 * once. A style type with no entry here gives null from a plain get, so callers must handle
 * missing keys. LINK is the only entry whose normal and disabled colours are null, so it carries
 * no colour of its own and keeps whatever colour the text already has.
 */
val systemStyles: Map<TextStyleType, TextStyle> by lazy {
    // Typeface.create with a family name and the NORMAL style gives the regular system sans-serif.
    // BODY_1, CAPTION_3 and DESCRIPTION use it.
    val normalTypeface = Typeface.create("sans-serif", Typeface.NORMAL)
    // Medium weight comes from the separate sans-serif-medium family name rather than a style
    // flag, because Typeface styles only offer normal, bold and italic. BODY_2, CTA_SECONDARY,
    // LINK, CAPTION_1 and CAPTION_2 use it.
    val mediumTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    // Bold comes from the BOLD style flag on the plain sans-serif family. TITLE_1, TITLE_2,
    // TITLE_3, CTA_PRIMARY and LIST_TITLE use it. Colours are picked in normal and disabled pairs
    // that repeat across entries, so changing one pair usually means changing several entries.
    val boldTypeface = Typeface.create("sans-serif", Typeface.BOLD)
    // Every entry sets letterSpacing to null, and styles with line spacing 0 skip the
    // DensityUtils conversion entirely.
    mapOf(
        TextStyleType.BODY_1 to TextStyle(
            typeface = normalTypeface,
            normalColor = DensityUtils.getColor(R.color.systemTextPrimary),
            disabledColor = DensityUtils.getColor(R.color.systemTextSecondary),
            textSize = 17f,
            letterSpacing = null,
            lineSpacingExtra = DensityUtils.letterSpacing(6)
        ),
        TextStyleType.BODY_2 to TextStyle(
            typeface = mediumTypeface,
            normalColor = DensityUtils.getColor(R.color.systemTextPrimary),
            disabledColor = DensityUtils.getColor(R.color.systemTextSecondary),
            textSize = 15f,
            letterSpacing = null,
            lineSpacingExtra = 0f
        ),
        TextStyleType.TITLE_1 to TextStyle(
            typeface = boldTypeface,
            normalColor = DensityUtils.getColor(R.color.systemTextOnPrimary),
            disabledColor = DensityUtils.getColor(R.color.systemTextOnOverlay),
            textSize = 15f,
            letterSpacing = null,
            lineSpacingExtra = DensityUtils.letterSpacing(5)
        ),
        TextStyleType.TITLE_2 to TextStyle(
            typeface = boldTypeface,
            normalColor = DensityUtils.getColor(R.color.systemTextOnPrimary),
            disabledColor = DensityUtils.getColor(R.color.systemTextOnOverlay),
            textSize = 16f,
            letterSpacing = null,
            lineSpacingExtra = DensityUtils.letterSpacing(2)
        ),
        TextStyleType.TITLE_3 to TextStyle(
            typeface = boldTypeface,
            normalColor = DensityUtils.getColor(R.color.systemTextAlwaysWhite),
            disabledColor = DensityUtils.getColor(R.color.systemTextSubdued),
            textSize = 12f,
            letterSpacing = null,
            lineSpacingExtra = 0f
        ),
        TextStyleType.CTA_PRIMARY to TextStyle(
            typeface = boldTypeface,
            normalColor = DensityUtils.getColor(R.color.systemTextOnPrimary),
            disabledColor = DensityUtils.getColor(R.color.systemTextOnOverlay),
            textSize = 16f,
            letterSpacing = null,
            lineSpacingExtra = DensityUtils.letterSpacing(1)
        ),
        TextStyleType.CTA_SECONDARY to TextStyle(
            typeface = mediumTypeface,
            normalColor = DensityUtils.getColor(R.color.systemTextOnTertiary),
            disabledColor = DensityUtils.getColor(R.color.systemTextOnMain),
            textSize = 16f,
            letterSpacing = null,
            lineSpacingExtra = DensityUtils.letterSpacing(1)
        ),
        TextStyleType.LINK to TextStyle(
            typeface = mediumTypeface,
            normalColor = null,
            disabledColor = null,
            textSize = 15f,
            letterSpacing = null,
            lineSpacingExtra = 0f
        ),
        TextStyleType.CAPTION_1 to TextStyle(
            typeface = mediumTypeface,
            normalColor = DensityUtils.getColor(R.color.systemTextPrimary),
            disabledColor = DensityUtils.getColor(R.color.systemTextSecondary),
            textSize = 14f,
            letterSpacing = null,
            lineSpacingExtra = DensityUtils.letterSpacing(5)
        ),
        TextStyleType.CAPTION_2 to TextStyle(
            typeface = mediumTypeface,
            normalColor = DensityUtils.getColor(R.color.systemTextPrimary),
            disabledColor = DensityUtils.getColor(R.color.systemTextSecondary),
            textSize = 12f,
            letterSpacing = null,
            lineSpacingExtra = DensityUtils.letterSpacing(7)
        ),
        TextStyleType.CAPTION_3 to TextStyle(
            typeface = normalTypeface,
            normalColor = DensityUtils.getColor(R.color.systemTextOnTertiary),
            disabledColor = DensityUtils.getColor(R.color.systemTextOnMain),
            textSize = 14f,
            letterSpacing = null,
            lineSpacingExtra = DensityUtils.letterSpacing(4)
        ),
        TextStyleType.LIST_TITLE to TextStyle(
            typeface = boldTypeface,
            normalColor = DensityUtils.getColor(R.color.systemTextOnTertiary),
            disabledColor = DensityUtils.getColor(R.color.systemTextOnMain),
            textSize = 13f,
            letterSpacing = null,
            lineSpacingExtra = 0f
        ),
        TextStyleType.DESCRIPTION to TextStyle(
            typeface = normalTypeface,
            normalColor = DensityUtils.getColor(R.color.systemTextOnTertiary),
            disabledColor = DensityUtils.getColor(R.color.systemTextOnMain),
            textSize = 13f,
            letterSpacing = null,
            lineSpacingExtra = 0f
        )
    )
}
