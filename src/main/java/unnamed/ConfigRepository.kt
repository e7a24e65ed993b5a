/*
 * Fetches the app config through ConfigService and caches it in memory and in private shared
 * preferences. fetchConfig runs the request on the io scheduler; on the main thread it keeps the
 * unwrapped config, writes it and the user id, then signals configChanges. cachedConfig reads
 * memory first, otherwise parses the stored JSON and keeps the result. loadConfig uses it to skip
 * the network whenever anything is cached.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import dk.tallazo.tv2regionerne.feature_config.domain.entities.Config
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * Keeps the last fetched config in memory and, as JSON under "config", in private preferences,
 * with the anonymous user id beside it under "anonymous_user_id".
 *
 * The fields are Java fields because TitleProvider (kind 1) writes them as such.
 */
class ConfigRepository(
    context: Context,
    private val service: ConfigService,
    @JvmField val jsonParser: Moshi,
) : ConfigComponent {

    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences("config_prefs_file", Context.MODE_PRIVATE)

    @JvmField
    var config: Config? = null

    /**
     * Emits once for each config stored.
     */
    @JvmField
    val configChanges: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Each subscription issues its own request; on error the subscriber gets the error and nothing
     * is stored.
     */
    override fun fetchConfig(): Single<Config> =
        service.getConfig()
            .map { it.unwrap() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { config ->
                // The same steps as TitleProvider kind 1.
                this.config = config
                val pref = jsonParser.adapter(Config::class.java).toJson(config)
                val editor = preferences.edit()
                editor.putString("config", pref)
                editor.putString("anonymous_user_id", config.anonymousUserId)
                // apply writes to disk asynchronously, but the in-memory field is already set, so
                // cachedConfig sees the new config at once.
                editor.apply()
                configChanges.onNext(Unit)
            }

    /**
     * A stored config that no longer parses counts as none.
     */
    override fun cachedConfig(): Config? =
        config ?: preferences.getString("config", null)
            ?.let { runCatching { jsonParser.adapter(Config::class.java).fromJson(it) }.getOrNull() }
            ?.also { config = it }

    override fun loadConfig(): Completable =
        if (cachedConfig() != null) Completable.complete() else fetchConfig().ignoreElement()
}
