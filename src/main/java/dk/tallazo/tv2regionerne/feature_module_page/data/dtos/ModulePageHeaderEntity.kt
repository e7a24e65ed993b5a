/*
 * Models the two JSON shapes a page header can take and turns each into the matching domain
 * header, with nullable wire flags defaulting to false.
 */
package dk.tallazo.tv2regionerne.feature_module_page.data.dtos

import dk.tallazo.tv2regionerne.feature_module_page.domain.entities.ModulePageHeader
import com.squareup.moshi.JsonClass

sealed class ModulePageHeaderEntity {
    /** Converts entity to model */
    abstract fun toModulePageHeader(): ModulePageHeader

    @JsonClass(generateAdapter = true)
    data class Text(
        val title: String,
        val showSettings: Boolean?,
        val showSearch: Boolean?,
        val style: String?
    ) : ModulePageHeaderEntity() {
        override fun toModulePageHeader(): ModulePageHeader =
            ModulePageHeader.Text(
                title = title,
                showSettings = showSettings ?: false,
                showSearch = showSearch ?: false,
                textStyle = when (style) {
                    "big" -> {
                        ModulePageHeader.Text.Style.BIG
                    }
                    else -> {
                        ModulePageHeader.Text.Style.DEFAULT
                    }
                }
            )
    }

    @JsonClass(generateAdapter = true)
    data class Logo(
        val showSettings: Boolean?,
        val showSearch: Boolean?,
    ) : ModulePageHeaderEntity() {
        /**
         * Arguments are positional here, so showSettings goes to the first constructor parameter
         * and showSearch to the second.
         */
        override fun toModulePageHeader(): ModulePageHeader =
            ModulePageHeader.Logo(
                showSettings ?: false,
                showSearch ?: false,
            )
    }
}
