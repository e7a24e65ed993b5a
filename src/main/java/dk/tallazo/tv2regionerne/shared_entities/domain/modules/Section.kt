/*
 * Holds a section's modules and display settings, and builds copies with another section's modules
 * added.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.modules

data class Section(
    val id: String,
    val showSeparators: Boolean,
    val breakpoints: BreakPointCollection,
    val modules: List<Module>
) {
    /**
     * Keeps this section's id and settings; the other section's modules go last.
     */
    fun appendedWith(other: Section): Section {
        return this.copy(
            modules = modules + other.modules
        )
    }

    /**
     * Same, but the other's modules go first: [a] prepended with [b] gives [b, a].
     */
    fun prependedWith(other: Section): Section {
        return this.copy(
            modules = other.modules + modules
        )
    }
}
