/*
 * Fans the trim-memory level out to every listener in the list; the callbacks object receives
 * levels only while it is registered with a context.
 */
package unnamed

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration

/**
 * Memory trim levels of a context, handed to the listeners added while it is registered.
 */
class MemoryCallbacksHolder(val context: Context) {
    val listeners: MutableList<(Int) -> Unit> = mutableListOf()

    val callbacks = object : ComponentCallbacks2 {
        override fun onTrimMemory(level: Int) {
            // Iterates over a copy, so a listener may add or remove listeners during dispatch.
            listeners.toList().forEach { it(level) }
        }

        override fun onConfigurationChanged(newConfig: Configuration) {}

        @Deprecated("Deprecated in Java")
        override fun onLowMemory() {}
    }
}
