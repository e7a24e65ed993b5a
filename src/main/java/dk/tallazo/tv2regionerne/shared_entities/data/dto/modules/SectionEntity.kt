/*
 * Holds a parsed section and builds the domain Section from it, keeping only the modules that
 * unwrap and dropping the whole section when none do.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.domain.modules.Section
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionEntity(
        val id: String,
        val showSeparators: Boolean,
        val breakpoints: BreakPointCollectionEntity,
        val modules: List<ModuleEntity>
) {
    fun unwrap(): Section? {
        // A section without any usable module is dropped
        return modules
                .mapNotNull { it.unwrap() }
                .takeIf { it.isNotEmpty() }
                ?.let {
                    // breakpoints is unwrapped only for sections that keep at least one module.
                    Section(id, showSeparators, breakpoints.unwrap(), it)
                }
    }
}
