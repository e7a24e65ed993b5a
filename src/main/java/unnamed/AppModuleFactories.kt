/*
 * Koin definition functions, each a singleton object that takes the scope and the parameters and
 * ignores the parameters. The main view model gets both constructor arguments from the scope,
 * while the other factories return a fixed class name or BuildConfig constants, so those values
 * are fixed by the build. The one exception is the base URL, which a system property checked on
 * each call can replace.
 */
package unnamed

import dk.tallazo.tv2regionerne.BuildConfig
import dk.tallazo.tv2regionerne.ui.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The definitions of AppModuleDefinition: the main view model and the build's named values.
 * BASE_URL can be pointed elsewhere (the API stand-in of a run) with the system property
 * app.baseUrl.
 */
object MainViewModelFactory : (Scope, ParametersHolder) -> MainViewModel {
    /**
     * Both arguments are resolved from the scope by their inferred types, so a missing definition
     * for either fails only when the view model is requested.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = MainViewModel(scope.get(), scope.get())
}

object MainActivityClassNameFactory : (Scope, ParametersHolder) -> String {
    /**
     * A plain string rather than a class reference, so it must match the activity's fully
     * qualified name exactly.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = "dk.tallazo.tv2regionerne.ui.MainActivity"
}

object RegionHeaderFactory : (Scope, ParametersHolder) -> String {
    override fun invoke(scope: Scope, params: ParametersHolder) = BuildConfig.REGION_HEADER
}

object BaseUrlFactory : (Scope, ParametersHolder) -> String {
    override fun invoke(scope: Scope, params: ParametersHolder): String =
        System.getProperty("app.baseUrl") ?: BuildConfig.BASE_URL
}

object ProdUrlFactory : (Scope, ParametersHolder) -> String {
    override fun invoke(scope: Scope, params: ParametersHolder) = BuildConfig.PROD_URL
}

object VersionCodeFactory : (Scope, ParametersHolder) -> Int {
    override fun invoke(scope: Scope, params: ParametersHolder) = BuildConfig.VERSION_CODE
}

object VersionNameFactory : (Scope, ParametersHolder) -> String {
    override fun invoke(scope: Scope, params: ParametersHolder) = BuildConfig.VERSION_NAME
}

object BuildTypeFactory : (Scope, ParametersHolder) -> String {
    override fun invoke(scope: Scope, params: ParametersHolder) = BuildConfig.BUILD_TYPE
}

object RegionNameFactory : (Scope, ParametersHolder) -> String {
    override fun invoke(scope: Scope, params: ParametersHolder) = BuildConfig.REGION_NAME
}

object FlavorTypeFactory : (Scope, ParametersHolder) -> String {
    override fun invoke(scope: Scope, params: ParametersHolder) = BuildConfig.FLAVOR
}
