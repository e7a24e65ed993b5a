/*
 * Lists the text styles a view can request. BaseTextView maps an XML integer to an entry by its
 * position, so reordering the entries changes what layouts get.
 */
package dk.tallazo.tv2regionerne.core_ui_shared.textStyles

enum class TextStyleType {
    HEADER_0,
    HEADER_1,
    HEADER_2,
    HEADER_3,
    TITLE_MODULE,
    QUOTE,
    NAME_AREA,
    LABEL,
    HEADLINE,
    BODY,
    BODY_1,
    BODY_2,
    TITLE_1,
    TITLE_2,
    TITLE_3,
    CTA_PRIMARY,
    CTA_SECONDARY,
    LINK,
    CAPTION,
    CAPTION_1,
    CAPTION_2,
    CAPTION_3,
    LIST_TITLE,
    DESCRIPTION,
    BUTTON,
    BUTTON_FOCUS,
    DEFAULT_REGULAR,
    DEFAULT_BOLD,
    DEFAULT_MEDIUM,
    UNDEFINED,
    ;

    companion object
}
