/*
 * Drives the module page header. Setting header updates the title, logo, settings button and
 * search bar; setting footer swaps the banner model; applyState publishes the screen state. A back
 * button is wired only when the page is pushed.
 */
package unnamed

import android.app.Activity
import android.content.ContextWrapper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State
import dk.tallazo.tv2regionerne.feature_module_page.domain.entities.ModulePageHeader
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action

/**
 * The header model of a module page (BaseViewModel.layoutModel, layout module_page_header): the
 * page's header (its title or the logo, the settings button and the search bar when the page
 * asks), back where the page is pushed, its banner, and the screen state they are shown in.
 */
class ModulePageUiState(
    val showBack: Boolean,
    private val showSettings: ObservableBoolean = ObservableBoolean()
) : SearchViewModel(
    ToolbarMenu(ToolbarMenu.Item(R.id.module_page_settings, R.string.module_page_settings, R.drawable.ic_header_settings, showSettings) {
        /**
         * Visibility comes from showSettings, which the header setter sets; a tap dispatches the
         * settings action.
         */
        dispatchAction(Action.Settings)
    })
) {
    var header: ModulePageHeader? = null
        set(value) {
            field = value
            // Only a Text header gives a title, and a Logo shows the icon; a null header clears
            // both and hides settings and search.
            title.set((value as? ModulePageHeader.Text)?.title)
            iconVisible.set(value is ModulePageHeader.Logo)
            showSettings.set(value?.showSettings == true)
            enabled.set(value?.showSearch == true)
        }
    var footer: ModulePageFooter? = null
        set(value) {
            // Data class equality lets an equal footer keep the current banner model, while a null
            // footer clears it.
            if (value != field) banner.value = value?.let { ScrollingTextBannerViewModel(it) }
            field = value
        }

    /** The page banner's model, null while the page has none. */
    val banner = MutableLiveData<ScrollingTextBannerViewModel?>()
    val state = ObservableField<State>()

    init {
        // The same drawable serves light and dark.
        iconDrawable = ThemedDrawable(DensityUtils.getDrawable(R.drawable.ic_header_logo), DensityUtils.getDrawable(R.drawable.ic_header_logo))
        navigationVisible.set(true)
        if (showBack) {
            toolbarDrawable.set(ThemedDrawable(DensityUtils.getDrawable(R.drawable.ic_back_light), DensityUtils.getDrawable(R.drawable.ic_back_dark)))
            navigationDescription.set(DensityUtils.getString(R.string.module_page_back))
            // Walks the context wrappers to the first Activity; if there is none, the tap does
            // nothing.
            navigationClickListener.set { view ->
                generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()?.onBackPressed()
            }
        }
    }

    fun applyState(state: State) {
        this.state.set(state)
    }

    override fun layoutId(): Int = R.layout.module_page_header
}
