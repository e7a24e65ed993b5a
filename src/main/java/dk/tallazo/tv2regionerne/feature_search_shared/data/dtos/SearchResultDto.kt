package dk.tallazo.tv2regionerne.feature_search_shared.data.dtos

import com.squareup.moshi.JsonClass
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.DurationEntity
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import unnamed.SearchResult

sealed class SearchResultDto {
    abstract fun toDomain(): SearchResult?

    object Empty : SearchResultDto() {
        // Returning null lets a list mapping such as mapNotNull discard empty results.
        override fun toDomain(): Nothing? = null
    }

    @JsonClass(generateAdapter = true)
    data class NewsBroadcast(
        val title: String,
        val date: String?,
        val imageUrl: String,
        val duration: DurationEntity?,
        val action: ActionEntity?,
    ) : SearchResultDto() {
        /**
         * The date is only parsed here, and a string that is not an ISO date-time throws
         * DateTimeParseException. A date with no time part also fails.
         */
        override fun toDomain(): SearchResult = SearchResult.NewsBroadcast(
            title, date?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME) }, imageUrl, duration?.unwrap(), action?.unwrap()
        )
    }

    @JsonClass(generateAdapter = true)
    data class Series(
        val title: String,
        val subtitle: String?,
        val imageUrl: String,
        val action: ActionEntity?,
    ) : SearchResultDto() {
        /**
         * Series has no date or duration, so only the action needs unwrapping.
         */
        override fun toDomain(): SearchResult = SearchResult.Series(
            title, subtitle, imageUrl, action?.unwrap()
        )
    }

    @JsonClass(generateAdapter = true)
    data class Episode(
        val title: String,
        val subtitle: String?,
        val imageUrl: String,
        val duration: DurationEntity?,
        val action: ActionEntity?,
    ) : SearchResultDto() {
        override fun toDomain(): SearchResult = SearchResult.Episode(
            title, subtitle, imageUrl, duration?.unwrap(), action?.unwrap()
        )
    }
}
