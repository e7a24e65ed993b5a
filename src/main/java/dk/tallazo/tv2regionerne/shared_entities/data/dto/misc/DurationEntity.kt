/*
 * Models a parsed duration as text, a live marker or an unrecognised value. unwrap maps each case
 * to the domain Duration: text keeps its string, live gives DurationLive, and Unknown gives null.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration
import com.squareup.moshi.JsonClass

sealed class DurationEntity {
    abstract fun unwrap(): Duration?

    @JsonClass(generateAdapter = true)
    data class DurationTextEntity(
        val text: String,
    ) : DurationEntity() {
        override fun unwrap(): Duration.DurationText? {
            return Duration.DurationText(text)
        }
    }

    /**
     * Carries no data, so every instance unwraps to the same Duration.DurationLive.
     */
    class DurationLiveEntity : DurationEntity() {
        override fun unwrap(): Duration.DurationLive? {
            return Duration.DurationLive
        }
    }

    object Unknown : DurationEntity() {
        override fun unwrap(): Duration? {
            return null
        }
    }
}
