/*
 * A listener whose onChanged passes each value to setToggled on the player's listener. The player
 * is read from the fragment's view model at call time. With no player or no listener the value is
 * dropped.
 */
package unnamed

/**
 * Tells the player of a player page (MediaViewFragment) when its activity enters or leaves
 * picture-in-picture, so the player shows alone in the small window.
 */
class BackPressCallback(private val fragment: MediaViewFragment) : MediaCallbacks.Listener {
    override fun onChanged(value: Boolean) {
        fragment.viewModel.playerRef.get()?.playerListener?.setToggled(value)
    }
}
