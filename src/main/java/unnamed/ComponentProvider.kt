/*
 * Lets helpers reach the owning screen's configuration, memory and subscription holders without
 * knowing the screen's class.
 */
package unnamed

/**
 * A screen that owns callback holders and a disposer tied to its lifetime.
 */
interface ComponentProvider {
    fun componentCallbacksHolder(): ComponentCallbacksHolder

    fun memoryCallbacksHolder(): MemoryCallbacksHolder

    fun disposerHolder(): DisposerHolder
}
