/*
 * Builds the header screen for a page path and keeps its colors, image and collapse state matched
 * to the view model. Observers feed image URLs and accent colors into the inflated views, and each
 * accent also goes to ThemeStore, which notifyLoaded repeats. A binder chosen by isConfigEnabled
 * writes app bar state back to the view model, which seeds the next binder when the view is
 * recreated.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseFragment
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.toOptional
import kotlin.math.roundToInt

abstract class ImmersiveFragment : BaseFragment<TvDetailsViewModel>() {
    abstract override val viewModel: TvDetailsViewModel

    private var appBarLayout: AppBarLayout? = null
    private var transitionController: ViewBinder2<HeaderViews>? = null
    /**
     * Stays null until the first non-null accent arrives, and notifyLoaded republishes whatever it
     * holds at that time.
     */
    private var headerSize: ColorPair? = null

    final override fun onDestroyView() {
        super.onDestroyView()

        appBarLayout = null

        transitionController?.unbind()
        transitionController = null
    }

    final override fun createContentView(): View {
        val binding = HeaderViews.inflate(layoutInflater)

        viewModel.loadPage(getStringArgument("page_path"))
        binding.viewModel = viewModel

        // Both observers are tied to the view lifecycle, so they end with the view they update.
        viewModel.headingEvent.observe(viewLifecycleOwner, HeaderImageObserver(binding))
        viewModel.accentColorRes.observe(viewLifecycleOwner) { colorRes ->
            colorRes?.let {
                // White at 5% alpha is laid over the accent, so the published pair is a slightly
                // lighter shade of the header color.
                val color = Color.WHITE.withAlpha(0.05f).compositeOver(it)
                headerSize = ColorPair(color, color)
                ThemeStore.publish(headerSize.toOptional())
                val scrimColor = R.color.scrim.color.compositeOver(it)
                binding.scrim.background = ColorDrawable(scrimColor)
                binding.headerBackground.background = ColorDrawable(it)
                binding.appBarLayout.background = ColorDrawable(it)
                binding.tabLayout.backgroundTintList = ColorStateList.valueOf(it)
                binding.tabIndicator.backgroundTintList = ColorStateList.valueOf(it)
            }
        }

        appBarLayout = binding.appBarLayout

        // The new binder starts from the value kept in the view model, and its callback stores
        // each change back, so the state outlives this view.
        transitionController = if (viewModel.isConfigEnabled) {
            HeaderParallaxBinder(viewModel.scrollFraction).apply {
                onProgressChanged = { viewModel.scrollFraction = it }
            }
        } else {
            ToolbarStateBinder(viewModel.isExpanded).apply {
                onStateChanged = { viewModel.isExpanded = it }
            }
        }.also {
            it.bind(binding)
        }

        setupFragment(true, true)

        return binding.root
    }

    final override fun shouldInterceptBack(): Boolean = when {
        // Back is consumed only while the view exists and scrollFraction is non-zero, and it
        // expands the app bar with animation and resets each tab's offset to 0.
        appBarLayout != null && viewModel.scrollFraction != .0f -> {
            appBarLayout?.setExpanded(true, true)
            viewModel.tabItems.forEach {
                it.currentVerticalOffset.set(0)
            }
            true
        }
        else -> false
    }

    final override fun notifyLoaded() {
        ThemeStore.publish(headerSize.toOptional())
    }

    class HeaderImageObserver(
        private val binding: HeaderViews
    ) : Observer<String?> {
        override fun onChanged(imageUrl: String?) {
            imageUrl?.let {
                // For example, a 1080 px screen gives 1080 × 1.7777778 = 1920.00002, which rounds
                // to 1920.
                binding.headerImageView.loadImage(
                    url = it, width = (ScreenSize.current().screenWidth * 1.7777778f).roundToInt()
                )
            }
        }
    }
}
