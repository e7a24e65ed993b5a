/*
 * Only the exact string aboveTitle maps to ABOVE_TITLE; null or any other text falls back to
 * BELOW_TITLE.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.misc

fun String?.toSubtitlePlacement(): SubtitlePlacement =
    if (this == "aboveTitle") SubtitlePlacement.ABOVE_TITLE else SubtitlePlacement.BELOW_TITLE

enum class SubtitlePlacement {
    ABOVE_TITLE,
    BELOW_TITLE
}
