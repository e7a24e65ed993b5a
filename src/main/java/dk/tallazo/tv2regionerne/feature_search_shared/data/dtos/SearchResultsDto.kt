/*
 * Wraps the required results list of SearchResultDto items for JSON mapping.
 */
package dk.tallazo.tv2regionerne.feature_search_shared.data.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsDto(val results: List<SearchResultDto>)
