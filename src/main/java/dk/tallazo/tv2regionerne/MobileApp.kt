/*
 * Starts the app's process-wide services in a fixed order: the app context and logging, activity
 * tracking, the Koin graph, the theme, then the onboarding subscription and the kill switch. Koin
 * must be started before anything resolves from GlobalContext. The theme is updated again on every
 * configuration change so it follows the system.
 */
package dk.tallazo.tv2regionerne

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import dk.brarono.shapeplus.core.ShapePlus
import dk.brarono.shapeplus.killswitch.KillSwitch
import dk.tallazo.tv2regionerne.shared_entities.di.sharedEntitiesModule
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.OnboardingType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import timber.log.Timber
import unnamed.AppModule
import unnamed.ArticleModules
import unnamed.AppState
import unnamed.ModulePageModule
import unnamed.placeholderModule
import unnamed.searchModule
import unnamed.seriesListModule
import unnamed.tvDetailsModule
import unnamed.SettingsRepository
import unnamed.ThemeManager
import unnamed.currentAppContext
import unnamed.subscribeToOnboardingUpdates

/**
 * The application: sets up logging, Koin with every module of the app, the theme from the
 * system's night mode, and the kill switch, which polls while the app is in the foreground and
 * sends the kill-switch screen on the navigation bus when engaged. Each "My news" onboarding event
 * runs the onboarding's widget update (the my-news widget once the onboarding is completed).
 */
open class MobileApp : Application() {
    val appContext: Context get() = applicationContext

    override fun onCreate() {
        super.onCreate()
        // currentAppContext is set before anything else, so code that reads it during startup
        // finds the application.
        currentAppContext = this
        // A tree is planted only in debug builds, so Timber output is discarded in release builds.
        if (BuildConfig.DEBUG) Timber.plant(Timber.DebugTree())
        registerActivityLifecycleCallbacks(AppState)
        startKoin {
            androidContext(this@MobileApp)
            // All modules go into one modules() call, and a definition that gets another by type
            // needs the module declaring that type to be in this list.
            modules(AppModule.module, ModulePageModule.modulePageModule, sharedEntitiesModule, networkModule, killSwitchModule, webPageModule, searchModule, tvDetailsModule, seriesListModule, placeholderModule, ArticleModules.articleModule)
        }
        ThemeManager.INSTANCE.onConfigurationChanged(resources.configuration)
        val main = MainScope()
        main.launch { // once the main loop runs: the network client is made on first use
            // Each onboarding event launches a new coroutine on the same MainScope, so overlapping
            // events each run subscribeToOnboardingUpdates.
            GlobalContext.get().get<SettingsRepository>().observeOnboardingEvents(OnboardingType.MY_NEWS)
                .subscribe { main.launch { subscribeToOnboardingUpdates() } }
        }
        // The kill switch is configured from build constants after Koin is up, and
        // registerCallback runs before subscribeToAppLifecycle so that a state reported once
        // polling starts already has a receiver.
        ShapePlus.initialize(
            this,
            ShapePlus.Configuration(BuildConfig.KILLSWITCH_DEPLOYMENT, BuildConfig.KILLSWITCH_API_KEY, BuildConfig.DEBUG)
        )
        KillSwitch.registerCallback(AppKillSwitchCallback())
        KillSwitch.subscribeToAppLifecycle()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This is the same call as in onCreate, so the theme is recomputed whenever the
        // configuration changes.
        ThemeManager.INSTANCE.onConfigurationChanged(newConfig)
    }
}
