/*
 * Search history model: typing filters the stored previous searches into history or suggestion
 * results, which update the bound items, a replaying stream and the listener. Submitting trims a
 * query, stores it and announces it through LiveData and a stream. The fragment extensions at the
 * end expose the model and its navigator.
 */
package unnamed

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dk.tallazo.tv2regionerne.feature_search_shared.data.storage.SearchStorage
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * What the search entry lists under its field: the previous searches while the field is empty,
 * else the previous searches that contain the typed text.
 */
sealed class SearchResults {
    abstract val items: List<String>

    data class HistoryResults(override val items: List<String>) : SearchResults()

    data class SuggestionResults(override val items: List<String>) : SearchResults()
}

/**
 * Told when rows have been put under the search field.
 */
interface HistoryListener {
    fun onUpdate()
}

/**
 * The search entry: the previous searches of SearchStorage (refreshed on each resume) filtered
 * by the typed text, and the queries submitted from the field or a row, which are stored first.
 */
class HistoryViewModel(private val storage: SearchStorage) : BaseViewModel() {
    /** Makes the rows; the fragment sets it for its context. */
    var visitor: Visitor? = null

    var callback: HistoryListener? = null

    /** The rows shown under the field. */
    val items = ObservableField<List<String>>(emptyList())

    /**
     * A BehaviorSubject, so a new subscriber at once gets the latest result.
     */
    private val results = BehaviorSubject.create<SearchResults>()
    val searchResults: Observable<SearchResults> = results.hide()

    /**
     * A PublishSubject: subscribers see only queries sent after they subscribe.
     */
    private val submitted = PublishSubject.create<String>()
    val queries: Observable<String> = submitted.hide()

    /**
     * LiveData keeps the last submitted query, and a new observer receives it at once.
     */
    private val lastQuery = MutableLiveData<String>()
    val navigator: LiveData<String> = lastQuery

    /**
     * The last text seen, reused by refreshHistory so a refresh keeps the current filter.
     */
    private var typed = ""

    fun refreshHistory() = onQueryChanged(typed)

    fun onQueryChanged(text: String) {
        typed = text
        // Storage is read anew on every text change, so newly saved searches show up.
        val previous = storage.loadPreviousSearches().queries
        // Example: previous ["Weather", "Sport"] with typed " sp" is not blank, trims to "sp" and
        // matches only "Sport"; typed "  " is blank and lists both as history.
        publish(
            if (text.isBlank()) SearchResults.HistoryResults(previous)
            else SearchResults.SuggestionResults(previous.filter { it.contains(text.trim(), ignoreCase = true) })
        )
    }

    private fun publish(result: SearchResults) {
        items.set(result.items)
        results.onNext(result)
        // The listener hears only of non-empty results; the items and the stream still get empty
        // ones.
        if (result.items.isNotEmpty()) callback?.onUpdate()
    }

    fun search(query: String) {
        val trimmed = query.trim()
        // Blank queries are dropped before anything is stored or sent.
        if (trimmed.isEmpty()) return
        // The query is stored before it is announced.
        storage.saveSearch(trimmed)
        lastQuery.value = trimmed
        submitted.onNext(trimmed)
    }
}

/** The history's state holder, which its fragment hands the row maker and the update listener. */
fun HistoryFragment.host(): HistoryViewModel = viewModel

/** The queries submitted in the history, in the order they were sent. */
val HistoryFragment.navigator: LiveData<String>
    get() = viewModel.navigator
