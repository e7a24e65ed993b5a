package unnamed

import dk.tallazo.tv2regionerne.feature_config.domain.entities.Config
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The app's config: fetched from the API and kept for the next start.
 */
interface ConfigComponent {
    /**
     * Fetches the config and stores it; results arrive on the main thread.
     */
    fun fetchConfig(): Single<Config>

    /**
     * The config of this run, else the one stored by an earlier run, else null.
     */
    fun cachedConfig(): Config?

    /**
     * Completes at once when a config is cached, else after fetchConfig succeeds.
     */
    fun loadConfig(): Completable
}
