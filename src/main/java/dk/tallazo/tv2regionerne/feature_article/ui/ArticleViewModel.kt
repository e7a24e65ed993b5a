/*
 * Drives an article screen. loadArticle asks articleComponent for the page at url and sets up the
 * shared header state (articleState) in one of three layouts, chosen by the article's media. It
 * then builds the list rows on a background thread and publishes them through items, which the
 * adapter renders with diffCallback. The lifecycle callbacks pass pause, stop and release on to
 * the header's media view state and to each row, so players only follow the screen's lifecycle
 * while this object is registered as an observer.
 */
package dk.tallazo.tv2regionerne.feature_article.ui

import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository
import dk.tallazo.tv2regionerne.feature_article.R
import dk.tallazo.tv2regionerne.feature_article.ui.views.MediaCollectionView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.AppSchedulers
import unnamed.ArticleHeaderState
import unnamed.ArticleScope
import unnamed.BaseViewModel
import unnamed.ColorPair
import unnamed.ConfigComponent
import unnamed.DensityUtils
import unnamed.ErrorViewState
import unnamed.EmptyDecoration
import unnamed.ItemViewModel
import unnamed.MediaHeaderBinding
import unnamed.PageGroup
import unnamed.PageItem
import unnamed.PageScrollState
import unnamed.PageSource
import unnamed.PlaceholderFactory
import unnamed.ScreenUtils
import unnamed.Scope
import unnamed.SectionHolder
import unnamed.ThemeColors
import unnamed.ThemeManager
import unnamed.RecyclerInitializer
import unnamed.appContext
import kotlin.math.ceil

class ArticleViewModel(
        val articleComponent: PageSource,
        configComponent: ConfigComponent
) : BaseViewModel(), DefaultLifecycleObserver {

    override val scope: Scope
        get() = scopeLazy
    /**
     * Created on the first read of scope, so it captures the paused flag as it is at that moment;
     * later changes to paused do not rebuild it.
     */
    private val scopeLazy by lazy { ArticleScope(!paused) }


    /**
     * Set on the first page emission and never reset; after that, load errors are only logged and
     * no error view replaces the content.
     */
    var pageLoaded = false

    /**
     * The immersive header flag comes from the cached config and is false when there is no cached
     * config or the value is absent.
     */
    val articleState = MediaHeaderBinding(configComponent.cachedConfig()?.useImmersiveHeader ?: false)

    val sharedObservable = ThemeManager.readOnlyScreenTheme

    val sectionHolder = SectionHolder()
    val diffCallback = ArticleItemDiffCallback()
    val items = ObservableField<List<PageItem>>(emptyList())

    val placeholder = PlaceholderFactory.Default
    val itemBinder = PageScrollState
    val adapter = object : BindingRecyclerViewAdapter<PageItem>() {

        // When a ScrollablePage row is reattached and its view is a RecyclerView with a
        // LinearLayoutManager, that inner list is scrolled back to the position and pixel offset
        // stored in the page item before the base adapter handles the attachment; other rows pass
        // straight through.
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            (items.get()?.getOrNull(holder.absoluteAdapterPosition) as? PageGroup.ScrollablePage)?.let { page ->
                ((holder.itemView as? RecyclerView)?.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(page.scrollPosition().position, page.scrollPosition().offset)
            }
            super.onViewAttachedToWindow(holder)
        }
    }
    val emptyDecoration = EmptyDecoration
    val itemHeights = ObservableField<Map<Int, Int>>(emptyMap())

    val analyticsTracker = AnalyticsTracker(1)

    /**
     * Must be set before loadArticle; it is the page address passed to loadPage and the value
     * written inside the error log marker.
     */
    var url = ""


    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    /**
     * Releases the header's media players and pauses every row; nothing happens for a part whose
     * view state or item list is still null.
     */
    override fun onPause(owner: LifecycleOwner) {
        articleState.viewState.get()?.apply {
            releasePlayers()
        }
        items.get()?.forEach {
            it.pause()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // onPause has paused the header players; the selected reference is cleared, so that
        // selection does not outlive the stop.
        articleState.viewState.get()?.apply {
            selectedViewModel = null
        }
        items.get()?.forEach {
            it.stop()
        }
    }

    /**
     * Final teardown: the header state is cleaned up and each row is released, but the item list
     * itself stays set.
     */
    override fun onCleared() {
        super.onCleared()
        articleState.cleanUp()
        items.get()?.forEach {
            it.release()
        }
    }

    /**
     * The start_video event's details for a media of the header: the article's title and the
     * media's video URL.
     */
    private fun startVideoDetails(media: Media) = AnalyticsRepository.AnalyticsEvent.StartVideo.AnalyticsDetails(
            articleState.title ?: "",
            when (media) {
                is Media.Video -> media.videoUrl
                is Media.RunningGraphic -> media.videoUrl
                else -> ""
            },
            inArticleHeader = true, inArticleBody = false)

    class ArticleItemDiffCallback : DiffUtil.ItemCallback<PageItem>() {
        override fun areItemsTheSame(oldItem: PageItem, newItem: PageItem): Boolean {
            // Rows match only when both the runtime class and itemId agree, so rows of different
            // types that share an id are treated as a removal plus an insertion.
            return oldItem.javaClass == newItem.javaClass && oldItem.itemId() == newItem.itemId()
        }

        override fun areContentsTheSame(oldItem: PageItem, newItem: PageItem): Boolean {
            // Contents are compared with equals, so a row is rebound whenever its item's equals
            // reports a difference.
            return oldItem == newItem
        }

    }

    fun loadArticle() {
        // Screen width in dp, truncated: 1080 px at density 2.625 is 411.4, which is sent as 411.
        val screenWidth = (ScreenUtils.screen().width / ScreenUtils.screen().density()).toInt()
        // Media height in dp, rounded up and then doubled: a 601 px dimension at density 3 is
        // 200.33, which rounds to 201 and is sent as 402.
        val mediaHeight = ceil(appContext().resources.getDimensionPixelSize(R.dimen.article_mobile_media_height) / ScreenUtils.screen().density()).toInt() * 2

        // Content is shown as soon as the request is subscribed. For each emitted page, the header
        // is set up and the title becomes the kicker, a space and the headline, or only the
        // headline when there is no kicker. The header row is offset by collapsedOffset plus
        // padding when the header is enabled, or by 20 dp otherwise. The rows are then built off
        // the UI thread, and the old rows are released only once the new list exists, just before
        // it replaces them.
        articleComponent.loadPage(url, screenWidth, mediaHeight)
                .doOnSubscribe { showContent() }
                .subscribeBy(onError = {
                    AppLogger.logError("#URL#$url#URL#", it)
                    if (!pageLoaded) {
                        // The error view appears only while no page has loaded yet; a failure
                        // after content is on screen is only logged, so the article stays visible.
                        showError(ErrorViewState.Builder(it).apply {
                            clickHandler = ArticleClickHandler(this@ArticleViewModel)
                        }.build())
                    }
                }, onNext = { page ->
                    pageLoaded = true
                    val articleHeaderState = articleState
                    val article = page.article
                    when {
                        // A badge gives the breaking news icon, and otherwise the icon is cleared,
                        // so a refreshed page without a badge removes an earlier icon. isStartup
                        // is true only while the header's previous media list is null, so the
                        // recycler initializer is set at that point; because article.media may
                        // itself be null, a page without media keeps it true for the next
                        // emission.
                        article.badge != null -> articleHeaderState.iconRes.set(R.string.breaking_news_icon)
                        else -> articleHeaderState.iconRes.set(null)
                    }
                    val isStartup = articleHeaderState.mediaItems == null
                    val mediaItems = article.media
                    articleHeaderState.mediaItems = mediaItems
                    when {
                        // Branches are tried in order, so the second branch only sees non-empty
                        // lists. Here, with no media, the header is opaque, does not scroll away
                        // (scrollSize 0) and is the only layout that sets isEnabled to true.
                        mediaItems.isNullOrEmpty()
                        -> {
                            articleHeaderState.apply {
                                isStickyEnabled = false
                                isTranslateEnabled = false
                                isEnabled = true
                                isTransparentHeader.set(false)

                                toolbarHeight = 0
                                collapsedOffset = baseSize

                                alphaValue.set(255)

                                tintState.set(ColorPair(0, 0))

                                threshold = 0

                                lastOffset.set(0f)

                                tintColors = ColorPair(0xFF000000.toInt(), 0xFFFFFFFF.toInt())
                                updateTint()

                                toolbarVisibility.emit(ThemeColors.isDarkTheme())

                                scrollSize.set(0)

                                // The header scrolls by its base size plus padding, and its limit
                                // starts at the initial height plus the same padding.
                                maxScroll = baseSize + padding
                                currentLimit = initialHeight.toFloat() + padding
                            }
                        }

                        // Only images and a compact header: [Image, Image] takes this branch,
                        // while [Image, Video] or a non-compact header falls through to the last
                        // one.
                        mediaItems.filter { it !is Media.Image }.isEmpty() && articleHeaderState.isCompact
                        -> {
                            articleHeaderState.apply {
                                isStickyEnabled = true
                                isTranslateEnabled = false
                                isEnabled = false
                                isTransparentHeader.set(true)
                                scrollSize.set(0)
                                toolbarVisibility.emit(true)
                                alphaValue.set(0)
                                tintState.set(ColorPair(0, 0))

                                // Screen width minus the collapsed limit, whose fraction is
                                // truncated: a 1080 px screen with a 240.5 px limit gives 840.
                                threshold = ScreenUtils.screen().width - collapsedLimit.toInt()

                                lastOffset.set(0f)

                                tintColors = ColorPair(0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt())
                                updateTint()

                                currentLimit = collapsedLimit
                                // The collection is one screen width tall; its header images take
                                // their alpha from this header's. (The code's actionHandler = {} has
                                // no counterpart in MediaCollectionViewModel.)
                                val holder = MediaCollectionView.MediaCollectionViewModel(media = mediaItems,
                                        topOffset = ScreenUtils.screen().width,
                                        properties = MediaCollectionView.ImageItem.HeaderImageProperties(alpha),
                                        startVideoAnalyticsDetailsFactory = ::startVideoDetails)
                                toolbarHeight = holder.captionHeight
                                // Caption area plus the collection's height: a caption area of 150
                                // on a 1080 px screen gives 1230.
                                collapsedOffset = holder.captionAreaHeight + ScreenUtils.screen().width
                                maxScroll = ScreenUtils.screen().width

                                // The holder is published last, after toolbarHeight,
                                // collapsedOffset and maxScroll have already been derived from it.
                                viewState.set(holder)
                            }
                        }

                        else -> {
                            articleHeaderState.apply {
                                isStickyEnabled = false
                                isTranslateEnabled = true
                                isEnabled = false
                                isTransparentHeader.set(false)
                                // In this default layout the header translates rather than
                                // sticking, scrolls by its base size and is fully opaque.
                                scrollSize.set(baseSize)
                                alphaValue.set(0xFF)
                                tintState.set(ColorPair(0, 0))

                                threshold = 0

                                lastOffset.set(0f)

                                tintColors = ColorPair(0xFF000000.toInt(), 0xFFFFFFFF.toInt())
                                updateTint()
                                toolbarVisibility.emit(ThemeColors.isDarkTheme())

                                currentLimit = initialHeight + headerOffset

                                // The code's actionHandler = { updateTint() } and mediaListener =
                                // { lastOffset.set(0f) } have no counterpart in
                                // MediaCollectionViewModel (the player reports no actions to it).
                                // The media's area is the toolbar's and the media's height below it,
                                // which the header scrolls by (maxScroll).
                                val holder = MediaCollectionView.MediaCollectionViewModel(media = mediaItems,
                                        topOffset = baseSize + mediaOffset,
                                        startVideoAnalyticsDetailsFactory = ::startVideoDetails)
                                toolbarHeight = holder.captionHeight
                                // The collapsed offset includes the status bar height because this
                                // header is not transparent, and the media's height.
                                collapsedOffset = baseSize + ScreenUtils.statusBarHeight() + holder.captionAreaHeight + mediaOffset
                                maxScroll = baseSize + mediaOffset
                                viewState.set(holder)
                            }
                        }
                    }

                    val title = "${article.kicker?.let { "$it " } ?: ""}${article.headline}"
                    articleHeaderState.title = title

                    articleHeaderState.contextAction.set(ArticleHeaderState(article))
                    if (isStartup) {
                        // The view action is only set when media items were not yet set before
                        // this page, which is the first emission.
                        articleHeaderState.viewAction.set(RecyclerInitializer(articleHeaderState))
                    }

                    val headerItem = ItemViewModel(article, articleHeaderState.collapsedOffset + if (articleHeaderState.isEnabled) articleHeaderState.padding else DensityUtils.dpToPx(20))
                    PageScrollState
                    Style(Theme.DEFERRED)
                    val headerItems = listOf(headerItem)
                    bindState(Single.fromCallable { buildItems(page, headerItems) }
                            .subscribeOn(AppSchedulers.background)
                            .observeOn(AppSchedulers.ui)
                            .doOnSuccess { items.get()?.forEach { item -> item.release() } },
                            { loadArticle() }, false, false)
                            .subscribe({ items.set(it) }, { AppLogger.logError(null, it) })
                            .addTo(disposables)

                    analyticsTracker.track(AnalyticsRepository.AnalyticsEvent.ArticleScreenView(article.id, article.headline))
                    analyticsTracker.track(AnalyticsRepository.AnalyticsEvent.ViewArticle(article.id, article.headline))

                })
                .addTo(disposables)
    }
}
