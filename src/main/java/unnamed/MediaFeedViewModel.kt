/*
 * Backs the player page. On creation it fetches the page for its URL, and when the fetch succeeds
 * it builds the player's model and the list of rows shown under the player. Loading, error and
 * retry go through bindState, with load itself as the retry, so a retry runs the same fetch and
 * rebuild again.
 */
package unnamed

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * The player page of a URL (MediaViewFragment, layout fragment_media): loads it from
 * PlayerPageSource, plays its video in the page's player from its start second and shows its
 * title row (ArticleTitleViewModel) and its related sections as rows below; a failure shows the error pane, whose retry loads again.
 */
class MediaFeedViewModel(private val url: String, private val source: PlayerPageSource) : BaseViewModel() {
    /**
     * The model of the page's player, set once the page is loaded.
     */
    @JvmField
    val playerRef = ObservableField<MediaView.MediaViewModel>()

    @JvmField
    val mediaList = ObservableArrayList<PageItem>()

    @JvmField
    val mediaItemBinding: OnItemBind<PageItem> = PageScrollState

    /**
     * The overlay over the player: its alpha, whether it shows and its click.
     */
    @JvmField
    val overlayAlpha = ObservableFloat()

    @JvmField
    val playing = ObservableBoolean()

    @JvmField
    val clickListener = ObservableField<View.OnClickListener>()

    @JvmField
    val heightMap = ObservableField<Map<Int, Int>>(emptyMap())

    @JvmField
    val posterClickHandler: View.OnClickListener? = null

    @JvmField
    val scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Caches rows by module id, and nothing here clears it, so a reload reuses the rows already
     * built for each id.
     */
    private val items = ModuleItemStore()

    /**
     * The error pane; the binding reads it once, with the view model.
     */
    private val errorPane = ErrorViewState.Builder(null).apply { retryAction = ::load }.build()

    fun errorViewModel(): ThemeBinder = errorPane

    init {
        load()
    }

    private fun load() {
        disposables.add(ParcelHelpers.subscribeSingleWith(bindState(source.fetchPlayerPage(url), ::load, true, true), ::show))
    }

    private fun show(page: ArticleItemData) {
        // A missing image becomes an empty string, and only a live page gets a duration
        // (DurationLive).
        val video = Media.Video(page.videoUrl, page.image.orEmpty(), null, if (page.isLive) Duration.DurationLive else null)
        // playFrom is in seconds and the player takes milliseconds, so 90 becomes 90000.
        playerRef.set(
            MediaView.create(video, hasPlayer = true, forceLoad = true, position = page.playFrom * 1000L, title = page.title, subtitle = page.subtitle)
        )
        // Clearing first makes a reload replace the rows instead of adding to them.
        mediaList.clear()
        mediaList.add(ArticleTitleViewModel(page))
        // createItems always ends with a loading cell; it is filtered out so none shows here.
        mediaList.addAll(items.createItems(page.sectionList.sections).filterNot { it is LoadingItem })
    }
}
