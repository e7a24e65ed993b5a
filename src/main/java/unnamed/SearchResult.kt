/*
 * Holds the domain form of search hits as a sealed set of three data classes, so a when over
 * SearchResult needs no else branch. Only Series carries the Prioritized marker. Broadcasts and
 * episodes carry a nullable duration and series carry none.
 */
package unnamed

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration
import java.time.LocalDateTime

/**
 * A search hit, as SearchResultDto maps it: a news broadcast (dated), a series or an episode.
 * Series are Prioritized: PriorityOrderComparator puts them before the other hits.
 */
sealed class SearchResult {
    /** A hit that the result list shows first. */
    interface Prioritized

    /**
     * publishedAt may be null; the other kinds of hit carry no date at all.
     */
    data class NewsBroadcast(
        @JvmField val title: String,
        @JvmField val publishedAt: LocalDateTime?,
        @JvmField val imageUrl: String,
        @JvmField val duration: Duration?,
        @JvmField val action: Action?
    ) : SearchResult()

    data class Series(
        @JvmField val title: String,
        @JvmField val subtitle: String?,
        @JvmField val imageUrl: String,
        @JvmField val action: Action?
    ) : SearchResult(), Prioritized

    data class Episode(
        @JvmField val title: String,
        @JvmField val subtitle: String?,
        @JvmField val imageUrl: String,
        @JvmField val duration: Duration?,
        @JvmField val action: Action?
    ) : SearchResult()
}

/**
 * The hits of one search, in the server's order (SearchResultDto.Empty, an unknown kind, dropped).
 */
class SearchResponse(@JvmField val results: List<SearchResult>)
