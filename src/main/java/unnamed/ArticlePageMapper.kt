/*
 * An RxJava error consumer: accept logs the throwable under "article" plus the path and does
 * nothing else.
 */
package unnamed

import io.reactivex.functions.Consumer

/**
 * Logs a failed article load with the path it was for.
 */
class ArticlePageMapper(private val path: String) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        AppLogger.logError("article $path", error)
    }
}
