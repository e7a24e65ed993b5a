/*
 * Registers six Moshi JsonAdapter.Factory instances as Koin singletons, each under its own string
 * qualifier, so that each factory can be fetched separately by name.
 */
package dk.tallazo.tv2regionerne.shared_entities.di

import dk.tallazo.tv2regionerne.shared_entities.data.adapters.actionAdapterFactory
import dk.tallazo.tv2regionerne.shared_entities.data.adapters.durationAdapterFactory
import dk.tallazo.tv2regionerne.shared_entities.data.adapters.mediaAdapterFactory
import dk.tallazo.tv2regionerne.shared_entities.data.adapters.moduleBodyAdapterFactory
import dk.tallazo.tv2regionerne.shared_entities.data.adapters.moduleHeaderAdapterFactory
import dk.tallazo.tv2regionerne.shared_entities.data.adapters.progressAdapterFactory
import com.squareup.moshi.JsonAdapter
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

/**
 * All six definitions share the type JsonAdapter.Factory, so the qualifier is the only thing that
 * tells them apart, and two entries with the same qualifier would collide.
 */
val sharedEntitiesModule = module {

    //Adapters
    single<JsonAdapter.Factory>(StringQualifier(QUALIFIER_DURATION_ADAPTER)) { durationAdapterFactory }
    single<JsonAdapter.Factory>(StringQualifier(QUALIFIER_PROGRESS_ADAPTER)) { progressAdapterFactory }
    single<JsonAdapter.Factory>(StringQualifier(QUALIFIER_MEDIA_ADAPTER)) { mediaAdapterFactory }
    single<JsonAdapter.Factory>(StringQualifier(QUALIFIER_ACTION_ADAPTER)) { actionAdapterFactory }
    single<JsonAdapter.Factory>(StringQualifier(QUALIFIER_MODULE_BODY_ADAPTER)) { moduleBodyAdapterFactory }
    single<JsonAdapter.Factory>(StringQualifier(QUALIFIER_MODULE_HEADER_ADAPTER)) { moduleHeaderAdapterFactory }
}

/**
 * A factory can only be looked up with the same string that was passed as its StringQualifier
 * here, so registration and lookup must both use these constants as keys.
 */
const val QUALIFIER_DURATION_ADAPTER = "DURATION_ADAPTER"
const val QUALIFIER_PROGRESS_ADAPTER = "PROGRESS_ADAPTER"
const val QUALIFIER_MEDIA_ADAPTER = "MEDIA_ADAPTER"
const val QUALIFIER_ACTION_ADAPTER = "ACTION_ADAPTER"
const val QUALIFIER_MODULE_BODY_ADAPTER = "MODULE_BODY_ADAPTER"
const val QUALIFIER_MODULE_HEADER_ADAPTER = "MODULE_HEADER_ADAPTER"
