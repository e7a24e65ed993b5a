/*
 * Holds one process-wide registry whose caches are all released when the system reports memory
 * pressure. The registry subscribes to component callbacks of the context from appContext() when
 * it is built, which happens on first use of Caches.
 */
package unnamed

import android.content.ComponentCallbacks2
import android.content.res.Configuration

/**
 * The media caches of the players. They are released when memory runs low and when MainActivity
 * is destroyed.
 */
object Caches {
    val registry = MediaCacheRegistry()
}

class MediaCacheRegistry {
    val caches: MutableList<MediaCache> = mutableListOf()

    val componentCallbacks = object : ComponentCallbacks2 {
        override fun onTrimMemory(level: Int) {
            // Levels from TRIM_MEMORY_RUNNING_LOW upward, such as UI_HIDDEN and COMPLETE, release;
            // RUNNING_MODERATE keeps the caches.
            if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
                caches.forEach { it.release() }
            }
        }

        override fun onConfigurationChanged(newConfig: Configuration) {}

        @Deprecated("Deprecated in Java")
        override fun onLowMemory() = caches.forEach { it.release() }
    }

    init {
        appContext().registerComponentCallbacks(componentCallbacks)
    }
}

interface MediaCache {
    fun release()
}
