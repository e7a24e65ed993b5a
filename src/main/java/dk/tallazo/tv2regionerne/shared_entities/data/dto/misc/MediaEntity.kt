/*
 * A sealed family of media payloads (unknown, image, video and running graphic) that each turn
 * themselves into the matching domain Media through unwrap. Unknown stands for media that carries
 * nothing usable and unwraps to null, so callers must handle a null result. The three data classes
 * are read and written by their own JSON adapters and copy their fields straight across. Video and
 * RunningGraphic also replace a missing poster URL with an empty string and unwrap their nested
 * duration or size entity.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media
import com.squareup.moshi.JsonClass

sealed class MediaEntity {

    /**
     * Returns null only for Unknown; each data subclass narrows the return type to its own
     * non-null Media subtype.
     */
    abstract fun unwrap(): Media?

    object Unknown : MediaEntity() {

        // Null here is what lets unwrapOrPlaceholder fall back to its placeholder image.
        override fun unwrap(): Media? {
            return null
        }
    }

    @JsonClass(generateAdapter = true)
    data class Image(
        val imageUrl: String,
        val caption: String?
    ) : MediaEntity() {

        override fun unwrap(): Media.Image {
            return Media.Image(
                imageUrl = imageUrl,
                caption = caption
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class Video(
        val videoUrl: String,
        val posterImageUrl: String?,
        val caption: String?,
        val duration: DurationEntity?
    ) : MediaEntity() {

        /**
         * A null duration stays null, but a null posterImageUrl becomes "", so Media.Video always
         * receives a non-null poster string.
         */
        override fun unwrap(): Media.Video {
            return Media.Video(
                videoUrl = videoUrl,
                posterImageUrl = posterImageUrl ?: "",
                caption = caption,
                duration = duration?.unwrap()
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class RunningGraphic(
        val videoUrl: String,
        val posterImageUrl: String?,
        val aspectRatio: SizeEntity,
        val caption: String?
    ) : MediaEntity() {

        /**
         * aspectRatio is non-null here, so it is always unwrapped, while a null poster URL becomes
         * "" just as in Video.
         */
        override fun unwrap(): Media.RunningGraphic {
            return Media.RunningGraphic(
                videoUrl = videoUrl,
                posterImageUrl = posterImageUrl ?: "",
                aspectRatio = aspectRatio.unwrap(),
                caption = caption
            )
        }
    }
}
