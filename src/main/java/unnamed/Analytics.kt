/*
 * Holds the one current navigator and a queue of destinations sent while none is set. Registering
 * a navigator replaces the old one and replays the queue in the order it was sent.
 */
package unnamed

/**
 * The navigation bus: taps, notifications and widgets send destinations here, and the navigator
 * of the resumed activity handles them. A destination sent while no navigator is registered waits
 * for the next one.
 */
object Analytics {
    var listener: Navigator? = null

    private val pending = mutableListOf<NavDestination>()

    fun register(navigator: Navigator) {
        listener = navigator
        // The queue is copied and cleared before the replay, so sends made during the replay never
        // modify the list being iterated.
        val waiting = pending.toList()
        pending.clear()
        waiting.forEach { send(it) }
    }

    fun send(destination: NavDestination) {
        val navigator = listener
        if (navigator == null) {
            pending.add(destination)
        } else if (!navigator.navigate(destination)) {
            AppLogger.log("No navigation for $destination")
        }
    }
}
