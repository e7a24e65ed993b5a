/*
 * A titled, coloured tag; its style field uses the nested enum, which shadows the package-level
 * Style class.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.misc

data class Tag(
    val title: String,
    val primaryColor: Color,
    val style: Style,
) {
    enum class Style {
        TEXT,
        BACKGROUND,
        SQUARE,
        LINE
    }
}
