/*
 * Contract for loading a module page by URL, dismissing the app-link module, and observing
 * dismissal events and whether it was dismissed.
 */
package dk.tallazo.tv2regionerne.feature_module_page.domain.contracts

import unnamed.ModulePage
import io.reactivex.Single
import io.reactivex.Observable

interface IModulePageComponent {
    fun loadPage(url: String): Single<ModulePage>
    fun dismissAppLinkModule()
    fun getEvents(): Observable<ModuleEvent>
    fun isAppLinkDismissed(): Boolean

    enum class ModuleEvent {
        APP_LINK_MODULE_DISMISSED
    }
}
