/*
 * Models a module header as a sealed set of cases, so callers can match every case.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.modules

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Button

sealed class ModuleHeader {

    data class ModuleHeaderDefault(
        val title: String,
        val button: Button?,
        val style: HeaderStyle
    ) : ModuleHeader() {

        enum class HeaderStyle {
            LEVEL_1,
            LEVEL_2
        }
    }

    /**
     * Data-free header case, separate from the titled default header.
     */
    object Unknown : ModuleHeader()
}
