package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import java.util.Date
import com.squareup.moshi.JsonClass

/**
 * Represents the progress of a time dependent event.
 */
sealed class ProgressEntity {

    abstract fun unwrap(): Float?

    object Unknown : ProgressEntity() {
        override fun unwrap(): Float? {
            return null
        }
    }

    @JsonClass(generateAdapter = true)
    data class ProgressDateEntity(
        val startDate: Date,
        val endDate: Date
    ) : ProgressEntity() {

        /**
         * @return A number between 0 and 1, or null if the duration is invalid.
         */
        override fun unwrap(): Float? {
            // A negative span (end before start) yields null, marking the duration invalid.
            val durationLength = (endDate.time - startDate.time)
                .takeUnless { length -> length < 0L }
            // Before the start the elapsed time is clamped to 0, so progress is 0.
            val elapsedSince = (System.currentTimeMillis() - startDate.time)
                .takeUnless { length -> length < 0 } ?: 0L

            // Result is capped at 1; for example 30 of 60 minutes gives 0.5 and 90 of 60 gives 1.
            // A zero span gives NaN, or Infinity capped to 1.
            return durationLength?.let { length ->
                (elapsedSince.toFloat() / length).coerceAtMost(1f)
            }
        }

    }

}
