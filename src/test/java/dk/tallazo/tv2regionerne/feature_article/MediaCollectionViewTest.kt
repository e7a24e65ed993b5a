/*
 * Robolectric tests for MediaCollectionView. Each test calls show to attach the view to the
 * activity's content and give it a model, then reads the resulting data binding. Layout and
 * binding are posted work, so the main looper is idled after each change before anything is
 * checked. The shared started list records every call to the analytics factory, which lets tests
 * count how often a video start was logged.
 */
package dk.tallazo.tv2regionerne.feature_article

import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository.AnalyticsEvent.StartVideo.AnalyticsDetails
import dk.tallazo.tv2regionerne.feature_article.ui.views.MediaCollectionView
import dk.tallazo.tv2regionerne.feature_web_page.ui.WebPageActivity
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MediaCollectionBinding
import unnamed.MediaCollectionImageHeaderItemBinding
import unnamed.MediaCollectionItemBinding
import unnamed.MediaViewBinding

/**
 * The article's media carousel as the article header shows it, in one of the app's screens.
 */
@RunWith(RobolectricTestRunner::class)
class MediaCollectionViewTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own set-up activity and an
     * empty started list.
     */
    private val activity = Robolectric.buildActivity(WebPageActivity::class.java).setup().get()
    /**
     * Only the first video has a caption; the second passes null for it.
     */
    private val media = listOf(
        Media.Video("http://localhost/videos/a.mp4", "http://localhost/images/a.png", "The first", null),
        Media.Video("http://localhost/videos/b.mp4", "http://localhost/images/b.png", null, null),
    )
    private val started = mutableListOf<Media>()

    /**
     * Adds the view with match-parent width (-1) and wrap-content height (-2), assigns the model,
     * idles the looper and returns the model with the binding of the view's first child.
     */
    private fun show(
        media: List<Media> = this.media,
        properties: MediaCollectionView.ImageItem.HeaderImageProperties? = null,
    ): Pair<MediaCollectionView.MediaCollectionViewModel, MediaCollectionBinding> {
        val view = MediaCollectionView(activity, null)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(view, ViewGroup.LayoutParams(-1, -2))
        // Besides building the details, the factory appends each media it is called with to
        // started; the `!!` on takeVideoUrl makes it throw for media without a video URL.
        val model = MediaCollectionView.MediaCollectionViewModel(media, topOffset = 400, properties = properties, startVideoAnalyticsDetailsFactory = {
            started.add(it)
            AnalyticsDetails("The article", it.takeVideoUrl()!!, inArticleHeader = true, inArticleBody = false)
        })
        view.viewModel = model
        // Without this idle, the child and its binding would not be ready yet and the `!!` below
        // would throw.
        shadowOf(Looper.getMainLooper()).idle()
        return model to DataBindingUtil.getBinding(view.getChildAt(0))!!
    }

    /**
     * The pager's first child is its internal RecyclerView. A page that has not been laid out has
     * no view holder, and the caller's T must match that page's binding type.
     */
    private fun <T : androidx.databinding.ViewDataBinding> page(binding: MediaCollectionBinding, position: Int): T {
        val pages = binding.pager.getChildAt(0) as RecyclerView
        return DataBindingUtil.getBinding(pages.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    @Test
    fun aCollectionShowsAPlayerPageForEachMediaWithItsDotAndFollowsThePager() {
        val (model, binding) = show()

        assertEquals(2, binding.pager.adapter!!.itemCount)
        assertEquals(2, binding.indicator.tabCount)
        // the view is as high as the offset and the area of the longest caption
        assertTrue(binding.root.height > 400)
        assertEquals("The first", page<MediaCollectionItemBinding>(binding, 0).captionText.text.toString())

        // Passing false jumps straight to the page without animating, so a single idle is enough
        // to deliver the page-change callbacks.
        binding.pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.indicator.selectedTabPosition)
        assertEquals(1, model.currentPosition)
    }

    @Test
    fun aViewThatLosesItsModelShowsTheNextOneItIsGiven() {
        val (_, binding) = show()
        val view = binding.root.parent as MediaCollectionView

        // Clearing and then setting a one-item model must reuse the same inflated binding root, as
        // the first assertion below checks.
        view.viewModel = null
        view.viewModel = MediaCollectionView.MediaCollectionViewModel(media.take(1), topOffset = 400, startVideoAnalyticsDetailsFactory = {
            AnalyticsDetails("The article", it.takeVideoUrl()!!, inArticleHeader = true, inArticleBody = false)
        })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(binding.root, view.getChildAt(0))
        assertEquals(1, binding.pager.adapter!!.itemCount)
        assertEquals(1, binding.indicator.tabCount)
    }

    @Test
    fun theFirstPlayOfAPageLogsTheStartOfItsVideoOnceAndNotAfterTheCallbacksAreCleared() {
        val (model, binding) = show()
        // The poster is the image view inside the first page's nested media view binding.
        val poster = DataBindingUtil.getBinding<MediaViewBinding>(page<MediaCollectionItemBinding>(binding, 0).mediaView.getChildAt(0))!!.imageView

        poster.performClick()
        // played again (as on a resume), the page logs nothing more
        (model.items[0] as MediaCollectionView.VideoItem).viewModel.startPlayback()
        assertEquals(listOf(media[0]), started)

        // After clearCallbacks, starting another page's playback no longer reaches the factory, so
        // started keeps its single entry.
        model.clearCallbacks()
        val next = model.items[1] as MediaCollectionView.VideoItem
        next.viewModel.startPlayback()
        assertEquals(listOf(media[0]), started)
    }

    @Test
    fun withHeaderImagePropertiesOnlyTheImagesArePagesAndTheirAlphaFollowsTheHeader() {
        val alpha = ObservableField(255)
        // One image and one video; with header properties given, the video gets no page, so the
        // adapter has one item.
        val images = listOf(Media.Image("http://localhost/images/a.png", "An image"), media[1])
        val (_, binding) = show(images, MediaCollectionView.ImageItem.HeaderImageProperties(alpha))

        assertEquals(1, binding.pager.adapter!!.itemCount)
        val page = page<MediaCollectionImageHeaderItemBinding>(binding, 0)
        assertEquals("An image", page.bodyText.text.toString())

        // the pager's adapter rebinds the page on its next layout
        alpha.set(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100, page.imageView.imageAlpha)
    }
}
