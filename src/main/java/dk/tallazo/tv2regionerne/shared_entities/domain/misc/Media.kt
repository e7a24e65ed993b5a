/*
 * Models a media item as one of three fixed variants, each with an optional caption. The helper
 * methods switch on the variant, so callers can read an image, poster or video URL without
 * casting. They get null where a variant has no such URL.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.misc

sealed class Media(
    open val caption: String?,
) {
    data class Image(
        val imageUrl: String,
        override val caption: String?,
    ) : Media(caption)

    data class Video(
        val videoUrl: String,
        val posterImageUrl: String,
        override val caption: String?,
        val duration: Duration?,
    ) : Media(caption)

    data class RunningGraphic(
        val videoUrl: String,
        val posterImageUrl: String,
        val aspectRatio: Size,
        override val caption: String?,
    ) : Media(caption)

    /**
     * An Image gives its own URL and both video-like variants give their poster, so every branch
     * returns a non-null string despite the nullable type.
     */
    fun takeImageOrPosterImageUrl(): String? =
        when (this) {
            is Video -> this.posterImageUrl
            is RunningGraphic -> posterImageUrl
            is Image -> this.imageUrl
        }

    fun takePosterImageUrl(): String? =
        when (this) {
            is Video -> this.posterImageUrl
            is RunningGraphic -> posterImageUrl
            is Image -> null
        }

    fun takeVideoUrl(): String? =
        when (this) {
            is Video -> this.videoUrl
            is RunningGraphic -> videoUrl
            is Image -> null
        }

    fun isVideoOrGraphic(): Boolean = this is Video || this is RunningGraphic
}
