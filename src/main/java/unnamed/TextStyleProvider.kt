package unnamed

import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType

/**
 * The app's text styles by type, held in Koin's root scope (BaseTextView, TextMeasurer); a type
 * without a style gives null.
 */
class TextStyleProvider(private val styles: Map<TextStyleType, TextStyle>) {
    fun getTextStyle(textStyleType: TextStyleType): TextStyle? = styles[textStyleType]
}
