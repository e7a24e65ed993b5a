/*
 * Declares the Koin graph for networking and the features built on it. One Moshi instance is
 * assembled from named adapter factories, one OkHttpClient from the environment, and one Retrofit
 * from both. Each feature's API interface is created from that Retrofit and fed into its
 * repository or component, which Koin wires by type through get(). Every single is built lazily on
 * first request and then shared, so asking for the first service creates the whole chain from
 * IEnvironment up. View models come from the viewModel definitions, and some of them need
 * parameters when requested.
 */
package dk.tallazo.tv2regionerne

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dk.tallazo.tv2regionerne.core_ui_mobile.textStyle.systemStyles
import dk.tallazo.tv2regionerne.environment_mobile.Environment
import dk.tallazo.tv2regionerne.environment_shared.IEnvironment
import dk.tallazo.tv2regionerne.feature_killswitch_ui_mobile.ui.KillSwitchViewModel
import dk.tallazo.tv2regionerne.feature_module_page.data.adapters.modulePageHeaderAdapterFactory
import dk.tallazo.tv2regionerne.feature_module_page.domain.contracts.IModulePageComponent
import dk.tallazo.tv2regionerne.feature_search_shared.data.storage.SearchStorage
import dk.tallazo.tv2regionerne.feature_settings.ui.SettingsViewModel
import dk.tallazo.tv2regionerne.shared_entities.di.QUALIFIER_ACTION_ADAPTER
import dk.tallazo.tv2regionerne.shared_entities.di.QUALIFIER_DURATION_ADAPTER
import dk.tallazo.tv2regionerne.shared_entities.di.QUALIFIER_MEDIA_ADAPTER
import dk.tallazo.tv2regionerne.shared_entities.di.QUALIFIER_MODULE_BODY_ADAPTER
import dk.tallazo.tv2regionerne.shared_entities.di.QUALIFIER_MODULE_HEADER_ADAPTER
import dk.tallazo.tv2regionerne.shared_entities.di.QUALIFIER_PROGRESS_ADAPTER
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.AppLinkModulePage
import unnamed.BrowserScreenState
import unnamed.ConfigComponent
import unnamed.ConfigRepository
import unnamed.ConfigService
import unnamed.ISettingsComponent
import unnamed.MediaFeedViewModel
import unnamed.ModulePageService
import unnamed.NewsBroadcastRepository
import unnamed.MyNewsOnboardingRepository
import unnamed.PageSource2
import unnamed.PushService
import unnamed.PushTokenListener
import unnamed.QUALIFIER_SEARCH_RESULT_ADAPTER
import unnamed.SearchComponent
import unnamed.SearchService
import unnamed.MyNewsOnboardingViewModel
import unnamed.PlayerPageRepository
import unnamed.PlayerPageService
import unnamed.PlayerPageSource
import unnamed.PlayerViewModel
import unnamed.SettingsApi
import unnamed.SettingsComponent
import unnamed.SettingsRepository
import unnamed.TextStyleProvider
import unnamed.TvDetailsService
import unnamed.TvSeriesRepository
import unnamed.tvDetailsTextStyles
import unnamed.TrackingDao
import unnamed.TrackingRepository
import unnamed.VideoTrackingApi
import unnamed.VideoTrackingComponent
import unnamed.VideoTracker
import unnamed.VideoTrackingInfoStore
import unnamed.VideoTrackingRepositoryImpl
import unnamed.VideoTrackingSource
import unnamed.VideoTrackingStore
import unnamed.ViewModelDefinition
import unnamed.WidgetArticlesService
import unnamed.ArticleRepository

/**
 * The app's network client and the components over it: Moshi with the app's adapter factories,
 * OkHttp with the environment's timeouts and the region header, Retrofit on BASE_URL.
 */
val networkModule = module {
    // Environment reads from the application context, so this definition and every one using
    // androidContext() need androidContext set in startKoin, as MobileApp does.
    single<IEnvironment> { Environment(androidContext()) }
    single {
        Moshi.Builder().apply {
            // Each shared qualifier is resolved by name from Koin and needs a JsonAdapter.Factory
            // declared under that name in a loaded module; otherwise building Moshi fails with a
            // missing-definition error.
            listOf(
                QUALIFIER_DURATION_ADAPTER, QUALIFIER_PROGRESS_ADAPTER, QUALIFIER_MEDIA_ADAPTER,
                QUALIFIER_ACTION_ADAPTER, QUALIFIER_MODULE_BODY_ADAPTER, QUALIFIER_MODULE_HEADER_ADAPTER
            ).forEach { add(get<JsonAdapter.Factory>(named(it))) }
            // Factories added earlier are asked first, so a type claimed by two factories is read
            // by the earlier one; the page header, search result and article content factories
            // come after the shared ones.
            add(modulePageHeaderAdapterFactory)
            add(get<JsonAdapter.Factory>(named(QUALIFIER_SEARCH_RESULT_ADAPTER)))
            // This qualifier is a plain string here, so it must match the name under which that
            // factory is declared, character for character.
            add(get<JsonAdapter.Factory>(named("ARTICLE_CONTENT_ADAPTER")))
            // nullSafe lets a JSON null become a null Date instead of failing the RFC 3339 parse,
            // and the adapter is matched for java.util.Date exactly.
            add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            // Bodies without a generated adapter are read by reflection, after every other adapter.
            addLast(KotlinJsonAdapterFactory())
        }.build()
    }
    single {
        // The environment is fetched once when the client is built, which fixes the timeouts, but
        // the region value is read inside the interceptor on every request.
        val environment = get<IEnvironment>()
        OkHttpClient.Builder()
            .connectTimeout(environment.timeoutDurationSeconds, TimeUnit.SECONDS)
            .readTimeout(environment.timeoutDurationSeconds, TimeUnit.SECONDS)
            .writeTimeout(environment.timeoutDurationSeconds, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header(REGION_HEADER, environment.regionHeader).build())
            }
            .build()
    }
    single {
        Retrofit.Builder()
            .baseUrl(get<IEnvironment>().baseUrl)
            .client(get())
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
    // Each service interface is created from the single Retrofit and registered under its own
    // type, which is how the repositories below receive it through get().
    single { get<Retrofit>().create(ConfigService::class.java) }
    single<ConfigComponent> { ConfigRepository(androidContext(), get(), get()) }
    single { get<Retrofit>().create(PushService::class.java) }
    single<PushTokenListener> { ViewModelDefinition.INSTANCE.invoke(this, it) as PushTokenListener }
    single { get<Retrofit>().create(VideoTrackingApi::class.java) }
    single<VideoTrackingStore> { VideoTrackingInfoStore(androidContext(), get()) }
    single { VideoTracker(get()) }
    single<VideoTrackingSource> { VideoTrackingRepositoryImpl(get(), get()) }
    // TrackingDao is constructed inline for this repository and is not registered in Koin, so
    // nothing else receives the same instance.
    single { TrackingRepository(get(), TrackingDao(androidContext())) }
    single { VideoTrackingComponent(get()) }
    single { get<Retrofit>().create(ModulePageService::class.java) }
    single<IModulePageComponent> { AppLinkModulePage(androidContext(), get()) }
    single { get<Retrofit>().create(SettingsApi::class.java) }
    single<SettingsRepository> { MyNewsOnboardingRepository(androidContext(), get()) }
    single { SettingsComponent(get()) }
    // ISettingsComponent hands back the SettingsComponent singleton, so both types give the same
    // object and share its state.
    single<ISettingsComponent> { get<SettingsComponent>() }
    single { get<Retrofit>().create(SearchService::class.java) }
    // SearchStorage is created inline for this component only and cannot be resolved from Koin on
    // its own.
    single<PageSource2> { SearchComponent(get(), SearchStorage(androidContext(), get())) }
    single { get<Retrofit>().create(TvDetailsService::class.java) }
    single { TvSeriesRepository(get()) }
    single { NewsBroadcastRepository(get()) }
    // viewModel definitions give one instance per ViewModelStore owner, unlike single, which is
    // shared app-wide.
    viewModel { MyNewsOnboardingViewModel(get()) }
    viewModel { SettingsViewModel(get(), get()) }
    single { TextStyleProvider(tvDetailsTextStyles + systemStyles) }
    single { get<Retrofit>().create(PlayerPageService::class.java) }
    single<PlayerPageSource> { PlayerPageRepository(get()) }
    single { get<Retrofit>().create(WidgetArticlesService::class.java) }
    single { ArticleRepository(get()) }
    viewModel { PlayerViewModel() }
    // MediaFeedViewModel's first argument comes from the parameters passed when it is requested;
    // resolving it without them fails.
    viewModel { params -> MediaFeedViewModel(params.get(), get()) }
}

/**
 * The header that names the app's region on every API request; the code gives its value
 * (REGION_HEADER) but not its name.
 */
const val REGION_HEADER = "X-Region"

/**
 * The kill-switch screen: its view model over the screen's "killswitch_data" extra.
 */
val killSwitchModule = module {
    // The KillSwitchData must be passed as a parameter on each request, because nothing in the
    // graph provides one.
    viewModel { params -> KillSwitchViewModel(params.get()) }
}

/**
 * The web tab (WebPageFragment): its view model.
 */
val webPageModule = module {
    viewModel { BrowserScreenState() }
}
