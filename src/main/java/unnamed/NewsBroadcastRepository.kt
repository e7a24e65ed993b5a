/*
 * Serves news broadcasts and their detail pages by path, from the cache when it holds the path and
 * from the service otherwise.
 */
package unnamed

import io.reactivex.Single

/**
 * News broadcast pages: each path is fetched once and BroadcastMapper keeps its mapped result in
 * [cache], which later loads of that path answer from.
 */
class NewsBroadcastRepository(private val service: TvDetailsService) : TvDetailsPageComponent {
    @JvmField
    val cache = HashMap<String, NewsBroadcast>()

    fun getNewsBroadcast(path: String): Single<NewsBroadcast> =
        cache[path]?.let { Single.just(it) }
            ?: service.getNewsBroadcast(path).map(BroadcastMapper(this, path)).map { it as NewsBroadcast }

    override fun getPage(path: String): Single<TvDetailsPage> = getNewsBroadcast(path).map { it.toPage() }
}
