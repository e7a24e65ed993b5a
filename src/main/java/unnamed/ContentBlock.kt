/*
 * Subclasses return the block's text, possibly styled, as a CharSequence.
 */
package unnamed

/**
 * A text block of an article's body (HtmlContent): its text.
 */
abstract class ContentBlock {
    abstract fun getText(): CharSequence
}
