/*
 * Shows a pager of media pages with a tab indicator, at a height computed by its view model.
 * Assigning viewModel inflates the binding once and fixes this view's height to totalHeight. It
 * then installs a fresh pager adapter over items, jumps to currentPosition and reattaches the tab
 * mediator to that adapter. MediaCollectionViewModel turns a media list into header image items or
 * video player items, and sizes one shared caption area from the longest caption.
 */
package dk.tallazo.tv2regionerne.feature_article.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.databinding.ObservableField

import com.google.android.material.tabs.TabLayoutMediator

import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

import kotlin.math.roundToInt

import me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters
import me.tatarka.bindingcollectionadapter2.ItemBinding

import unnamed.CollectionItemBinder
import unnamed.ColorPair
import unnamed.MediaCollectionBinding
import unnamed.ScreenUtils
import unnamed.TabConfigStrategies
import unnamed.TextMeasurer
import unnamed.ThemeManager
import unnamed.dp
import unnamed.layoutInflater
import unnamed.resolveColor
import unnamed.toDimension
import unnamed.toDimensionPixelSize

class MediaCollectionView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    /**
     * Survives a null view model, because the setter only removes the views; a later model re-adds
     * this same root instead of inflating again.
     */
    private var binding: MediaCollectionBinding? = null

    var viewModel: MediaCollectionViewModel? = null
        set(value) {
            // Reassigning the same model does nothing, so the pager keeps its adapter and its
            // page.
            if (field == value) return
            field = value

            if (value == null) {
                removeAllViews()
            } else {
                if (binding == null) {
                    binding = MediaCollectionBinding.inflate(context.layoutInflater, this, true)
                } else if (childCount == 0) {
                    // Set to null before, the view removed the inflated views: put them back.
                    addView(binding!!.root)
                }
                binding?.also { binding ->
                    binding.vm = value

                    // The view is as tall as topOffset plus the caption area; e.g. an offset of 63
                    // and a caption area of 84 give 147 px.
                    layoutParams.height = value.totalHeight
                    setLayoutParams(layoutParams)

                    this.binding?.also { pagerBinding ->
                        BindingViewPager2Adapters.setAdapter(
                            pagerBinding.pager,
                            value.itemBinding,
                            value.items,
                            null,
                            null,
                            null,
                            null
                        )
                        // false skips the smooth scroll, so the stored page shows at once instead
                        // of page 0.
                        pagerBinding.pager.setCurrentItem(value.currentPosition, false)
                        // A TabLayoutMediator cannot be attached twice, so it is detached first;
                        // attaching again rebuilds the tabs from the adapter just set.
                        getTabLayoutMediator()?.detach()
                        getTabLayoutMediator()?.attach()
                    }
                }
            }
        }

    /**
     * Built once, from the binding present at first access; the setter reads it only after
     * inflating, so it wraps that binding's indicator and pager.
     */
    private val tabLayoutMediatorLazy = lazy {
        binding?.let {
            TabLayoutMediator(it.indicator, it.pager, TabConfigStrategies.INDICATOR)
        }
    }

    private fun getTabLayoutMediator() = tabLayoutMediatorLazy.value

    /**
     * Every derived value is computed once, at construction, and property initializers run top to
     * bottom, so a value such as longestCaption or bgTheme must stay declared above its users.
     */
    class MediaCollectionViewModel(
        media: List<Media>,
        val topOffset: Int = ScreenUtils.statusBarHeight(),
        val properties: ImageItem.HeaderImageProperties? = null,
        val startVideoAnalyticsDetailsFactory: (Media) -> AnalyticsRepository.AnalyticsEvent.StartVideo.AnalyticsDetails,
        private val titleProvider: (() -> String?)? = null,
    ) {
        internal val bgTheme = ThemeManager.readOnlyScreenTheme
        private val captionTextSize = R.dimen.body_1_text_size.toDimension()
        private val captionLineHeight = R.dimen.body_1_line_height.toDimension()
        private val captionSpacing = R.dimen.base_spacing_large.toDimensionPixelSize()
        /**
         * A null caption counts as length 0 and ties go to the first media; an empty list or
         * all-null captions give null.
         */
        private val longestCaption =
            media.maxByOrNull { it.caption?.length ?: 0 }?.caption
        /**
         * Measures only the longest caption, wrapped to the screen width less 16.dp per side, so
         * every page reserves the same height; a blank caption gives 0.
         */
        val captionHeight = when {
            longestCaption == null -> 0
            // The size is in pixels, the lines unlimited (mask bit 16), the typeface the default
            // (bit 32); the measurer has no line height, so captionLineHeight is not applied.
            longestCaption.isNotBlank() -> TextMeasurer.measureHeight(
                longestCaption,
                captionTextSize,
                ScreenUtils.screen().width - 16.dp * 2,
                null, 0, 0, 0, 0, 0f, 16 or 32,
            )
            else -> 0
        }
        /**
         * Spacing is added only when there is a caption: captionHeight 60 and captionSpacing 24
         * give 84, while 0 stays 0.
         */
        val captionAreaHeight = if (captionHeight != 0) {
            captionHeight + captionSpacing
        } else 0
        @JvmField internal var currentPosition: Int = 0

        internal val totalHeight = topOffset + captionAreaHeight

        // Header images when image properties are given, otherwise a player per media
        val items = media.mapNotNull { media ->
            if (properties != null) {
                (media as? Media.Image)?.let {
                    // With properties set, mapNotNull drops non-image media, so items can be
                    // shorter than media.
                    ImageItem(
                        it.imageUrl,
                        properties,
                        it.caption,
                        longestCaption,
                        bgTheme,
                    )
                }
            } else {
                // Without properties, every media entry becomes a player, each with its own
                // analytics action tied to this model and that media.
                VideoItem(
                    viewModel = MediaView.create(
                        media,
                        true,
                        true,
                        startVideoAction = MediaAnalyticsAction(this, media),
                        titleProvider = titleProvider,
                    ),
                    topOffset = topOffset,
                    caption = media.caption,
                    theme = bgTheme,
                )
            }
        }
        val itemBinding = ItemBinding.of<CollectionItemViewModel>(CollectionItemBinder(this))
        /**
         * Counts the input media, so it can be true even when fewer image items remain.
         */
        val hasMultipleItems = media.size > 1
        val indicatorOffset = captionAreaHeight + 12.dp
        val headerItem = MediaPageChangeCallback(this)

        /**
         * Written only by releasePlayers, with the last playing item it paused; it keeps its old
         * value when nothing was playing.
         */
        internal var selectedViewModel: MediaView.MediaViewModel? = null

        // Pauses whatever is playing and remembers its view model
        internal fun releasePlayers() {
            items.forEach { item ->
                if (item is VideoItem && item.viewModel.playing) {
                    item.viewModel.updatePlayingFlag()
                    item.viewModel.videoPlayer?.pause()
                    item.viewModel.audioPlayer?.pause()
                    selectedViewModel = item.viewModel
                }
            }
        }

        internal fun clearCallbacks() {
            items.forEach { item ->
                if (item is VideoItem) {
                    item.viewModel.videoPlayer?.onLoadCallback = null
                }
            }
        }
    }

    interface CollectionItemViewModel

    /**
     * fallbackCaption receives the collection's longest caption, next to this item's own caption.
     */
    class ImageItem(
        val imageUrl: String,
        val properties: HeaderImageProperties,
        val caption: String?,
        val fallbackCaption: String?,
        val theme: ObservableField<Theme>,
    ) : CollectionItemViewModel {
        val hasCaption = !caption.isNullOrBlank()
        val gradient =
            ColorPair(resolveColor(R.color.black), resolveColor(R.color.black_26))
        /**
         * A 16:9 portrait height derived from screen width; a 1080 px wide screen gives 1920 px.
         */
        val imageHeight = (ScreenUtils.screen().width * (16f / 9f)).roundToInt()

        data class HeaderImageProperties(
            val imageAlpha: ObservableField<Int>,
        )
    }

    class VideoItem(
        val viewModel: MediaView.MediaViewModel,
        val topOffset: Int,
        val caption: String?,
        val theme: ObservableField<Theme>,
    ) : CollectionItemViewModel {
        val hasCaption = !caption.isNullOrBlank()
    }
}
