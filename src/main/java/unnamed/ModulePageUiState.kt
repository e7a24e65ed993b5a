package unnamed

import androidx.databinding.ObservableField
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State
import dk.tallazo.tv2regionerne.feature_module_page.domain.entities.ModulePageHeader

/**
 * The header model of a module page (BaseViewModel.layoutModel): the page's header and banner
 * and the screen state they are shown in. Its own toolbar layout (module_page_header with
 * SearchToolbarBinding) is not in the build yet, so the page shows the default empty header.
 */
class ModulePageUiState(val showBack: Boolean) : LayoutModel {
    var header: ModulePageHeader? = null
    var footer: ModulePageFooter? = null
    val state = ObservableField<State>()

    fun applyState(state: State) {
        this.state.set(state)
    }

    override fun layoutId(): Int = R.layout.default_page_header
}
