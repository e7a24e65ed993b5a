/*
 * Gets its CastPlayerViewModel at construction, attaches a player listener in init and removes its
 * listeners in onCleared. Playback state drives loadingVisible, the toggle drives controlsVisible,
 * and Cast session events switch between the player and the poster-and-title view. loadUrl starts
 * playback and begins listening for Cast events.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import org.koin.core.context.GlobalContext

/**
 * The full-screen player's state. It takes over the running player that an inline player handed
 * on (its Koin module is loaded), else it has a player of its own.
 */
class PlayerViewModel : ViewModel() {
    @JvmField
    val castPlayerViewModel: CastPlayerViewModel? =
        GlobalContext.get().getOrNull<CastPlayerViewModel>()?.also { it.isActive = true } ?: CastPlayerViewModel()

    @JvmField val posterUrl = ObservableField<String>()
    @JvmField val title = ObservableField<String>()
    @JvmField val playerVisible = ObservableBoolean(true)
    @JvmField val controlsVisible = ObservableBoolean(true)
    @JvmField val thumbnailVisible = ObservableBoolean(false)
    @JvmField val loadingVisible = ObservableBoolean(false)
    @JvmField val titleVisible = ObservableBoolean(false)

    private val playerListener = object : ToggleListener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Only buffering shows the spinner; the ready, idle and ended states all hide it.
            loadingVisible.set(playbackState == Player.STATE_BUFFERING)
        }

        override fun onPlayerError(error: PlaybackException) {
            // An error ends any buffering, so the spinner is hidden instead of staying on.
            loadingVisible.set(false)
        }

        // picture-in-picture shows the picture alone
        override fun setToggled(toggled: Boolean) {
            controlsVisible.set(!toggled)
        }
    }

    // while the video plays on a Cast device, the screen shows its poster and title
    private val castListener = object : CastPlayerViewModel.CastSessionListener {
        override fun onMediaLoaded() = showCasting(true)

        override fun onPlaybackStarted() = Unit

        override fun onSessionAvailable() = Unit

        override fun onSessionUnavailable() = showCasting(false)
    }

    init {
        castPlayerViewModel?.addPlayerListener(playerListener)
    }

    private fun showCasting(casting: Boolean) {
        // The title is read from the provider again at each switch, and is null when there is no
        // provider.
        title.set(castPlayerViewModel?.titleProvider?.invoke())
        titleVisible.set(casting)
        thumbnailVisible.set(casting)
        // Player and poster exclude each other: casting true sets playerVisible false and shows
        // the thumbnail and the title.
        playerVisible.set(!casting)
    }

    /**
     * Loads the video and plays it from playFrom (ms); a live video (or one that must not be
     * cached) streams without the cache.
     */
    fun loadUrl(url: String, videoId: String?, seriesId: String?, playFrom: Long) {
        // With no player, nothing loads and the Cast listener isn't added.
        val player = castPlayerViewModel ?: return
        // skipCache is read from the player, not from the caller. For example, a playFrom of 30000
        // starts 30 s in.
        player.loadContent(VideoItem(url, videoId, player.titleProvider?.invoke()), true, playFrom, player.skipCache)
        // The Cast listener is attached only after a load, so Cast events before the first loadUrl
        // leave the screen as it is.
        player.addCastListener(castListener)
    }

    override fun onCleared() {
        // Detaching both listeners keeps the player, which can outlive this view model when it
        // came from Koin, from calling into the cleared view model.
        castPlayerViewModel?.removePlayerListener(playerListener)
        castPlayerViewModel?.castListeners?.remove(castListener)
    }
}
