package dk.tallazo.tv2regionerne.feature_search_shared.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

/**
 * Reads and writes previous search queries stored as JSON under the key queries in private preferences.
 */
class SearchStorage(context: Context, private val moshi: Moshi) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("config_prefs_file", Context.MODE_PRIVATE)

    fun loadPreviousSearches(): PreviousSearchData {
        return kotlin.runCatching {
            // A missing entry becomes an empty string, which fails to parse and is caught below.
            val prefsData: String = prefs.getString("queries", null).orEmpty()
            // Any parse failure or null result falls back to an empty query list, so callers never
            // see an exception.
            moshi.adapter(PreviousSearchData::class.java)
                .fromJson(prefsData)
        }.getOrNull() ?: PreviousSearchData(emptyList())
    }

    /**
     * Stores a submitted query as the newest previous search (once: an earlier copy moves up).
     */
    fun saveSearch(query: String) {
        val queries = listOf(query) + loadPreviousSearches().queries.filter { it != query }
        prefs.edit().putString("queries", moshi.adapter(PreviousSearchData::class.java).toJson(PreviousSearchData(queries))).apply()
    }

    @JsonClass(generateAdapter = true)
    data class PreviousSearchData(val queries: List<String>)
}
