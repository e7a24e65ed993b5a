package dk.tallazo.tv2regionerne.feature_module_page.domain.contracts

import unnamed.ModulePage
import unnamed.ko3
import unnamed.zo2

/**
 * Contract the module page screen uses to load pages and react to module events; the page URL is
 * passed per call.
 */
interface IModulePageComponent {
    fun loadPage(url: String): ko3<ModulePage>
    fun retry()
    fun getEvents(): zo2<ModuleEvent>
    fun isAppLinkDismissed(): Boolean

    enum class ModuleEvent {
        APP_LINK_MODULE_DISMISSED
    }
}
