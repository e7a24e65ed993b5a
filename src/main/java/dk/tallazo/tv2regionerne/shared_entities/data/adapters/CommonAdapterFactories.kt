/*
 * Defines two lazily built Moshi factories that choose a subtype from the type string in each
 * object. Durations can be text or live, and progress can only be date. Any other type value is
 * logged and mapped to that hierarchy's Unknown object by JsonFallbackAdapter.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.DurationEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ProgressEntity

val durationAdapterFactory: JsonAdapter.Factory by lazy {
    PolymorphicJsonAdapterFactory.of(DurationEntity::class.java, "type")
        .withSubtype(DurationEntity.DurationTextEntity::class.java, "text")
        .withSubtype(DurationEntity.DurationLiveEntity::class.java, "live")
        .withFallbackJsonAdapter(JsonFallbackAdapter(DurationEntity.Unknown))
}

val progressAdapterFactory: JsonAdapter.Factory by lazy {
    PolymorphicJsonAdapterFactory.of(ProgressEntity::class.java, "type")
        .withSubtype(ProgressEntity.ProgressDateEntity::class.java, "date")
        .withFallbackJsonAdapter(JsonFallbackAdapter(ProgressEntity.Unknown))
}
