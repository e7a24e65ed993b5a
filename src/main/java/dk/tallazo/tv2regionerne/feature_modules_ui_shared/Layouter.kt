/*
 * Picks which of a section's two breakpoints applies to a layout: breakPointFor maps each
 * ColumnCount value straight to the matching field of section.breakpoints.
 */
package dk.tallazo.tv2regionerne.feature_modules_ui_shared

import dk.tallazo.tv2regionerne.shared_entities.domain.modules.BreakPoint
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.Section

object Layouter {
    enum class ColumnCount {
        ONE,
        TWO,
    }

    fun breakPointFor(
        section: Section,
        count: ColumnCount,
    ): BreakPoint {
        return when (count) {
            ColumnCount.ONE -> section.breakpoints.one
            ColumnCount.TWO -> section.breakpoints.two
        }
    }
}
