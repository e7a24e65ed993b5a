/*
 * Creates, lazily and once, the Moshi factory that decodes ModulePageHeaderEntity by its "type"
 * field.
 */
package dk.tallazo.tv2regionerne.feature_module_page.data.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.tallazo.tv2regionerne.feature_module_page.data.dtos.ModulePageHeaderEntity

/**
 * The page header is polymorphic on "type" like the module header and body; the labels are not in
 * the first commit: "text" and "logo" are this build's choice.
 */
val modulePageHeaderAdapterFactory: JsonAdapter.Factory by lazy {
    // With no fallback adapter, a header whose type is neither "text" nor "logo" makes Moshi throw
    // a JsonDataException, which fails the decode of the object that contains it.
    PolymorphicJsonAdapterFactory.of(ModulePageHeaderEntity::class.java, "type")
        .withSubtype(ModulePageHeaderEntity.Text::class.java, "text")
        .withSubtype(ModulePageHeaderEntity.Logo::class.java, "logo")
}
