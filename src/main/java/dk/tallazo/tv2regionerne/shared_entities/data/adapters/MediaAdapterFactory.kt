/*
 * Builds, on first use, the Moshi factory that decodes MediaEntity as image, video or
 * runningGraphic based on the type string. Any other type value is logged and becomes
 * MediaEntity.Unknown.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.MediaEntity

val mediaAdapterFactory: JsonAdapter.Factory by lazy {
    PolymorphicJsonAdapterFactory.of(MediaEntity::class.java, "type")
        .withSubtype(MediaEntity.Image::class.java, "image")
        .withSubtype(MediaEntity.Video::class.java, "video")
         .withSubtype(MediaEntity.RunningGraphic::class.java, "runningGraphic")

        .withFallbackJsonAdapter(JsonFallbackAdapter(MediaEntity.Unknown))
}
