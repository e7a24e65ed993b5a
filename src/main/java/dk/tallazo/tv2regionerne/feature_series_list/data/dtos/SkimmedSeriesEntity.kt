/*
 * Declares a series list entry: required title and seriesUrl, optional imageUrl.
 */
package dk.tallazo.tv2regionerne.feature_series_list.data.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkimmedSeriesEntity(val title: String, val imageUrl: String?, val seriesUrl: String)
