/*
 * Fans configuration changes received by one ComponentCallbacks out to a list of listener
 * functions.
 */
package unnamed

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration

/**
 * Configuration changes of a context, handed to the listeners added while it is registered.
 */
class ComponentCallbacksHolder(val context: Context) {
    val listeners: MutableList<(Configuration) -> Unit> = mutableListOf()

    val callbacks = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            // Iterating a copy lets a listener add or remove listeners while it is being called.
            listeners.toList().forEach { it(newConfig) }
        }

        @Deprecated("Deprecated in Java")
        override fun onLowMemory() {}
    }
}
