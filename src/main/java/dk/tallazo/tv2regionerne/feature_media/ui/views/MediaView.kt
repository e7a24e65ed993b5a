/*
 * Shows one piece of media, whether a still image, a video with cast support or a player-backed
 * clip without casting, inside a FrameLayout. The layout is picked from whichever of the view
 * model's image URL, video player or audio player is set. MediaViewModel turns player and cast
 * callbacks into MediaPlayerEvents and passes each one to the current MediaPlayerState. When an
 * event leads to a new state, updateFlags copies that state's visibility properties into the
 * observable fields, and the view model is handed to the chosen binding through setViewModel. The
 * state stays null until prepare() has run its main-thread block, and dispatchEvent ignores events
 * until then.
 */
package dk.tallazo.tv2regionerne.feature_media.ui.views

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.android.exoplayer2.PlaybackException
import com.bumptech.glide.Glide
import com.google.android.gms.cast.framework.CastContext
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView.MediaViewModel.MediaPlayerState.MediaPlayerEvent
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import unnamed.CastPlayerViewModel
import unnamed.ColorPair
import unnamed.ControllerListener
import unnamed.DensityUtils
import unnamed.ImageBinding
import unnamed.MediaCallbacks
import unnamed.MediaHostProvider
import unnamed.MediaViewBinding
import unnamed.MediaViewBinding2
import unnamed.ThemeColors
import unnamed.ThemeManager
import unnamed.ThemedDrawable
import unnamed.ToggleListener
import unnamed.VideoItem
import unnamed.WakeLockOwner
import unnamed.describe
import unnamed.layoutInflater
import unnamed.AppLogger.log
import unnamed.resolveColor
import unnamed.runOnMainThread

/**
 * Holds at most one of its three bindings at a time. The viewModel setter picks which one and
 * releases the other two, and window attach and detach rebuild and tear the views down again.
 */
class MediaView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {

    class MediaViewModel(
        val castEnabled: Boolean,
        val autoPlay: Boolean,
        val muted: Boolean,
        smallPlaceholder: Boolean,
        @JvmField val theme: ObservableField<Theme>,
        @JvmField val imageUrl: String?,
        val tagId: Int?,
        val videoUrl: String?,
        @JvmField val posterImageUrl: String?,
        val duration: Duration?,
        @JvmField val videoPlayer: CastPlayerViewModel?,
        @JvmField val audioPlayer: CastPlayerViewModel?,
        prepareNow: Boolean,
        val useCache: Boolean,
        val forceLoad: Boolean,
        val position: Long,
        val title: String?,
        val subtitle: String?
    ) {

        /**
         * When true, the view takes its video or audio binding from the host's pool instead of
         * inflating a new one.
         */
        var reuseBinding = true
        val manualPlay: Boolean = !autoPlay
        /**
         * Small placeholders come from Koin by qualifier and the default ones from ThemeColors,
         * giving one light and one dark drawable either way.
         */
        @JvmField val placeholders = ThemedDrawable(
            if (smallPlaceholder) {
                GlobalContext.get().get<Drawable>(named("QUALIFIER_LIGHT_PLACEHOLDER_SMALL"))
            } else {
                ThemeColors.lightPlaceholder()
            },
            if (smallPlaceholder) {
                GlobalContext.get().get<Drawable>(named("QUALIFIER_DARK_PLACEHOLDER_SMALL"))
            } else {
                ThemeColors.darkPlaceholder()
            }
        )
        @JvmField val colors = ColorPair(resolveColor(2131100395), resolveColor(2131100383))
        @JvmField val playerVisible = ObservableBoolean()
        @JvmField val controlsVisible = ObservableBoolean()
        @JvmField val castingVisible = ObservableBoolean()
        @JvmField val bufferingVisible = ObservableBoolean()
        @JvmField val errorVisible = ObservableBoolean()
        @JvmField val errorMessage = ObservableField<String>()
        @JvmField val posterVisible = ObservableBoolean()
        @JvmField val playButtonVisible = ObservableBoolean()
        /**
         * This is null unless the duration is a DurationText, so a live or missing duration never
         * shows duration text.
         */
        @JvmField val durationText = (duration as? Duration.DurationText)?.text
        @JvmField val durationVisible = ObservableBoolean()
        @JvmField val liveVisible = ObservableBoolean()
        @JvmField val castColor = ThemeColors.accentColors

        /**
         * Turns cast session callbacks into state-machine events. prepare() registers it on the
         * video player and stopPlayback() removes it.
         */
        val castListener = object : CastPlayerViewModel.CastSessionListener {
            override fun onSessionAvailable() {
                dispatchEvent(MediaPlayerEvent.CAST_SESSION_AVAILABLE)
            }

            override fun onSessionUnavailable() {
                dispatchEvent(MediaPlayerEvent.CAST_SESSION_UNAVAILABLE)
            }

            override fun onPlaybackStarted() {
                dispatchEvent(MediaPlayerEvent.CASTING_ENDED)
            }

            override fun onMediaLoaded() {
                dispatchEvent(MediaPlayerEvent.CASTING_STARTED)
            }
        }

        /**
         * This one listener is added to both players, so callbacks from either player move the
         * same state machine.
         */
        val playerListener = object : ToggleListener {
            override fun onPlaybackStateChanged(playerState: Int) {
                log("playback state: $playerState")
                // Values other than 1, 2 and 3 dispatch no event and leave the state as it is.
                when (playerState) {
                    1 -> dispatchEvent(MediaPlayerEvent.IDLE)
                    2 -> dispatchEvent(MediaPlayerEvent.BUFFERING)
                    3 -> dispatchEvent(MediaPlayerEvent.READY)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                // The message is set before the ERROR event, so the text is already in place when
                // errorVisible becomes true.
                errorMessage.set(DensityUtils.getString(2131952056).format(error.errorCodeName))
                dispatchEvent(MediaPlayerEvent.ERROR)
            }

            override fun onIsPlayingChanged(playerOn: Boolean) {
                log("isPlaying: $playerOn")
                // A change to not playing only updates the field; only a change to playing
                // dispatches PLAY.
                playing = playerOn
                if (playerOn) dispatchEvent(MediaPlayerEvent.PLAY)
            }

            override fun setToggled(toggled: Boolean) {
                if (toggled) dispatchEvent(MediaPlayerEvent.PIP_ON)
                else dispatchEvent(MediaPlayerEvent.PIP_OFF)
            }
        }

        /**
         * MediaView invokes these when it is attached to or detached from a window. Because
         * create() passes its callbacks to the video player instead, view models built there keep
         * these empty defaults.
         */
        @JvmField var onAttach: (() -> Unit)? = {}
        @JvmField var onDetach: (() -> Unit)? = {}
        @JvmField val lifecycleHook = ControllerListener(this, 2)

        /**
         * Stays null until prepare() picks a first state, and every dispatched event is ignored
         * while it is null.
         */
        @JvmField var state: MediaPlayerState? = null
        /**
         * startPlayback() sets this to true, and updatePlayingFlag() recomputes it from both
         * players.
         */
        var playingFlag = false

        /**
         * With prepareNow false, the caller must call prepare() later; until then there is no
         * state and the flags keep their defaults.
         */
        init {
            if (prepareNow) {
                prepare()
            }
        }

        var playing = (videoPlayer?.isPlaying == true || audioPlayer?.isPlaying == true)

        /**
         * Returns at once when there is no video URL, so the state machine never starts. Otherwise
         * it picks a first state, registers the listeners and loads content into whichever players
         * exist.
         */
        fun prepare() {
            val url = videoUrl ?: return
            // CastContext.getSharedInstance must be called on the main thread, so the first state
            // is picked there. With casting disabled it is InlineIdleState; with an active cast
            // session it is CastAvailableState wrapping a new IdleState; otherwise it is
            // IdleState.
            runOnMainThread {
                val initialState = if (castEnabled) {
                    if (CastContext.getSharedInstance()?.sessionManager?.currentCastSession != null) {
                        MediaPlayerState.CastAvailableState(MediaPlayerState.IdleState())
                    } else {
                        MediaPlayerState.IdleState()
                    }
                } else {
                    MediaPlayerState.InlineIdleState
                }
                changeState(initialState)
                // changeState only stores the state, so the visibility flags must be pushed here
                // for the first state to show.
                state?.let { updateFlags(it) }
            }
            videoPlayer?.addCastListener(castListener)
            videoPlayer?.addPlayerListener(playerListener)
            audioPlayer?.addPlayerListener(playerListener)
            // skipCache is the inverse of useCache, so the default useCache of false makes the
            // video player skip its cache.
            videoPlayer?.skipCache = !useCache
            // The player's own live flag, set by create() from the duration, is passed along with
            // the start position and forceLoad.
            videoPlayer?.loadContent(VideoItem(url, null, title), forceLoad, position, videoPlayer.isLive.get())
            audioPlayer?.let { player ->
                CastPlayerViewModel.loadMedia(player, VideoItem(url, null, null), true, true, true, muted, 0L, 0, null)
                // keep this player out of the shared player collections
                player.isLocalOnly = true
                // Removing its session callback and attach listener means the shared session and
                // attach collections do not reach this standalone player.
                CastPlayerViewModel.sessionCallbacks.remove(player.castSessionCallback)
                CastPlayerViewModel.attachListeners.remove(player.castStateListener)
            }
        }

        /**
         * PLAY is dispatched before the players start. From IdleState this moves straight to
         * PlayingState; from CastAvailableState it moves to CastingState.
         */
        fun startPlayback() {
            dispatchEvent(MediaPlayerEvent.PLAY)
            videoPlayer?.play()
            audioPlayer?.play()
            playingFlag = true
        }

        /**
         * Removing the listeners first keeps callbacks that arrive during release from touching
         * the state. The video player is released only while no cast session is available; the
         * audio player is always released.
         */
        fun stopPlayback(callbacks: MediaCallbacks?) {
            videoPlayer?.castListeners?.remove(castListener)
            videoPlayer?.removePlayerListener(playerListener)
            audioPlayer?.removePlayerListener(playerListener)
            if (videoPlayer != null && !videoPlayer.isCastSessionAvailable) videoPlayer.release(callbacks)
            audioPlayer?.release(callbacks)
        }

        /**
         * Stores and logs the state only; callers must call updateFlags themselves for the views
         * to change.
         */
        fun changeState(newState: MediaPlayerState) {
            state = newState
            log("current media player state: ${newState.describe()}")
        }

        /**
         * A null from next() means the current state ignores the event, so both the state and the
         * flags stay as they are. For example, BUFFERING in InlinePlayingState has no entry and is
         * dropped.
         */
        fun dispatchEvent(event: MediaPlayerEvent) {
            log("event: $event")
            state?.let { currentState ->
                currentState.next(event)?.let { nextState ->
                    changeState(nextState)
                    updateFlags(nextState)
                }
            }
        }

        /**
         * Some flags also depend on the media. Poster and play button need a poster URL, duration
         * text needs durationText, and the live badge needs a DurationLive. For example, IdleState
         * with a live duration shows the live badge but no duration text, because durationText is
         * null.
         */
        fun updateFlags(nextState: MediaPlayerState) {
            posterVisible.set(posterImageUrl != null && nextState.posterVisible)
            playButtonVisible.set(posterImageUrl != null && nextState.playButtonVisible)
            playerVisible.set(nextState.playerVisible)
            controlsVisible.set(nextState.controlsVisible)
            castingVisible.set(nextState.castingVisible)
            bufferingVisible.set(nextState.bufferingVisible)
            durationVisible.set(nextState.durationVisible && durationText != null)
            liveVisible.set(nextState.durationVisible && duration is Duration.DurationLive)
            errorVisible.set(nextState.errorVisible)
        }

        /**
         * Reads the players directly instead of relying on the listener's last isPlaying callback.
         */
        fun updatePlayingFlag() {
            playingFlag = (videoPlayer?.isPlaying == true || audioPlayer?.isPlaying == true)
        }

        /**
         * Every visibility property defaults to false and the transition map defaults to empty, so
         * a state that overrides nothing shows nothing and ignores every event.
         */
        abstract class MediaPlayerState {

            open val transitions: () -> Map<MediaPlayerEvent, MediaPlayerState> = { emptyMap() }

            /**
             * The transition map is built afresh on each `next()` call, so every call gets its own
             * new state instances. Building it lazily lets objects that point at each other, such
             * as `PlayingState` and `BufferingState`, be created without an initialisation cycle.
             * Entries that read `previous` use the value it holds when `next()` is called.
             */
            private val transitionMap: Map<MediaPlayerEvent, MediaPlayerState> get() = transitions()

            /**
             * An event without an entry in the map returns null, which dispatchEvent treats as
             * staying in the current state.
             */
            open fun next(event: MediaPlayerEvent): MediaPlayerState? = transitionMap[event]

            open val castingVisible: Boolean get() = false
            open val errorVisible: Boolean get() = false
            open val bufferingVisible: Boolean get() = false
            open val playerVisible: Boolean get() = false
            open val controlsVisible: Boolean get() = false
            open val playButtonVisible: Boolean get() = false
            open val posterVisible: Boolean get() = false
            open val durationVisible: Boolean get() = false

            enum class MediaPlayerEvent {
                IDLE,
                PLAY, BUFFERING, READY,
                CAST_SESSION_AVAILABLE,
                CAST_SESSION_UNAVAILABLE,
                CASTING_STARTED,
                CASTING_ENDED,
                ERROR, PIP_ON, PIP_OFF
            }

            /**
             * A new instance is created each time, so the errored flag belongs to that instance
             * alone. Trace: ERROR sets errored to true and returns null, so the state stays idle;
             * a following PLAY then returns ErrorState. Any other event first resets errored to
             * false.
             */
            class IdleState : MediaPlayerState() {
                // set when the last event was an error, so a following PLAY leads to the error state
                var errored = false

                override val posterVisible = true
                override val playButtonVisible = true
                override val durationVisible = true

                /**
                 * The cast states wrap this same instance as previous, so CAST_SESSION_UNAVAILABLE
                 * returns to it with its errored flag kept.
                 */
                override val transitions: () -> Map<MediaPlayerEvent, MediaPlayerState> = {
                    mapOf(
                        MediaPlayerEvent.PLAY to PlayingState,
                        MediaPlayerEvent.CAST_SESSION_AVAILABLE to CastAvailableState(this),
                        MediaPlayerEvent.CASTING_STARTED to CastingState(this),
                        MediaPlayerEvent.PIP_ON to PipPlayingState(this)
                    )
                }

                override fun next(event: MediaPlayerEvent): MediaPlayerState? {
                    return if (errored && event == MediaPlayerEvent.PLAY) {
                        ErrorState
                    } else {
                        errored = event == MediaPlayerEvent.ERROR
                        super.next(event)
                    }
                }
            }

            /**
             * There is no entry for PLAY or READY, so repeated ones are ignored. Losing a cast
             * session from the cast states returns here, because PlayingState is recorded as their
             * previous state.
             */
            object PlayingState : MediaPlayerState() {

                override val playerVisible = true
                override val controlsVisible = true

                override val transitions: () -> Map<MediaPlayerEvent, MediaPlayerState> = {
                    mapOf(
                        MediaPlayerEvent.BUFFERING to BufferingState,
                        MediaPlayerEvent.ERROR to ErrorState,
                        MediaPlayerEvent.CAST_SESSION_AVAILABLE to CastAvailableState(PlayingState),
                        MediaPlayerEvent.CASTING_STARTED to CastingState(PlayingState),
                        MediaPlayerEvent.PIP_ON to PipPlayingState(PlayingState)
                    )
                }
            }

            /**
             * A cast session appearing while buffering records PlayingState, not BufferingState,
             * as the state to return to. Picture-in-picture keeps BufferingState underneath.
             */
            object BufferingState : MediaPlayerState() {

                override val playerVisible = true
                override val controlsVisible = true
                override val bufferingVisible = true

                override val transitions: () -> Map<MediaPlayerEvent, MediaPlayerState> = {
                    mapOf(
                        MediaPlayerEvent.READY to PlayingState,
                        MediaPlayerEvent.ERROR to ErrorState,
                        MediaPlayerEvent.CAST_SESSION_AVAILABLE to CastAvailableState(PlayingState),
                        MediaPlayerEvent.CASTING_STARTED to CastingState(PlayingState),
                        MediaPlayerEvent.PIP_ON to PipPlayingState(BufferingState)
                    )
                }
            }

            /**
             * PLAY and CASTING_STARTED both lead to a CastingState with the same previous state,
             * so ending the session returns to whatever came before cast became available.
             */
            class CastAvailableState(var previous: MediaPlayerState) : MediaPlayerState() {

                override val posterVisible = true
                override val playButtonVisible = true
                override val durationVisible = true

                override val transitions: () -> Map<MediaPlayerEvent, MediaPlayerState> = {
                    mapOf(
                        MediaPlayerEvent.PLAY to CastingState(previous),
                        MediaPlayerEvent.CASTING_STARTED to CastingState(previous),
                        MediaPlayerEvent.CAST_SESSION_UNAVAILABLE to previous,
                        MediaPlayerEvent.PIP_ON to PipPosterState(this)
                    )
                }

                /**
                 * ERROR has no entry here, so the result is null and this state stays; only the
                 * wrapped state moves. With previous as IdleState, the idle instance only marks
                 * itself errored. With previous as PlayingState, previous becomes ErrorState, and
                 * a later CAST_SESSION_UNAVAILABLE leads there.
                 */
                override fun next(event: MediaPlayerEvent): MediaPlayerState? {
                    if (event == MediaPlayerEvent.ERROR) {
                        previous = previous.next(event) ?: previous
                    }
                    return super.next(event)
                }
            }

            /**
             * CASTING_ENDED and IDLE both drop previous and go to cast-available over a new
             * IdleState, so a later session loss lands on idle and not on playing.
             */
            class CastingState(var previous: MediaPlayerState) : MediaPlayerState() {

                override val posterVisible = true
                override val castingVisible = true

                override val transitions: () -> Map<MediaPlayerEvent, MediaPlayerState> = {
                    mapOf(
                        MediaPlayerEvent.BUFFERING to CastBufferingState(this),
                        MediaPlayerEvent.ERROR to ErrorState,
                        MediaPlayerEvent.CASTING_ENDED to CastAvailableState(IdleState()),
                        MediaPlayerEvent.IDLE to CastAvailableState(IdleState()),
                        MediaPlayerEvent.CAST_SESSION_UNAVAILABLE to previous,
                        MediaPlayerEvent.PIP_ON to PipPosterState(this)
                    )
                }

                override fun next(event: MediaPlayerEvent): MediaPlayerState? {
                    if (event == MediaPlayerEvent.ERROR) {
                        previous = previous.next(event) ?: previous
                    }
                    return super.next(event)
                }
            }

            /**
             * READY returns the very CastingState it came from. CAST_SESSION_UNAVAILABLE skips
             * that casting state and returns to what it wrapped.
             */
            class CastBufferingState(var previous: CastingState) : MediaPlayerState() {

                override val posterVisible = true
                override val castingVisible = true
                override val bufferingVisible = true

                override val transitions: () -> Map<MediaPlayerEvent, MediaPlayerState> = {
                    mapOf(
                        MediaPlayerEvent.READY to previous,
                        MediaPlayerEvent.ERROR to ErrorState,
                        MediaPlayerEvent.CASTING_ENDED to CastAvailableState(IdleState()),
                        MediaPlayerEvent.CAST_SESSION_UNAVAILABLE to previous.previous,
                        MediaPlayerEvent.PIP_ON to PipPosterState(this)
                    )
                }
            }

            /**
             * It has no transitions, so every event returns null. Outside picture-in-picture, only
             * another prepare() call replaces this state through changeState.
             */
            object ErrorState : MediaPlayerState() {

                override val errorVisible = true
            }

            /**
             * The first state when casting is disabled. Only the poster is shown, and PLAY or
             * READY moves to InlinePlayingState.
             */
            object InlineIdleState : MediaPlayerState() {

                override val posterVisible = true

                /**
                 * The narrower map type still overrides the base property, because Map is
                 * covariant in its value type.
                 */
                override val transitions: () -> Map<MediaPlayerEvent, InlinePlayingState> = {
                    mapOf(
                        MediaPlayerEvent.PLAY to InlinePlayingState,
                        MediaPlayerEvent.READY to InlinePlayingState
                    )
                }
            }

            /**
             * Every visibility flag is false here, and only ERROR leads anywhere, back to
             * InlineIdleState.
             */
            object InlinePlayingState : MediaPlayerState() {

                override val transitions: () -> Map<MediaPlayerEvent, InlineIdleState> = {
                    mapOf(MediaPlayerEvent.ERROR to InlineIdleState)
                }
            }

            // while in picture-in-picture, events still move the underlying state along
            abstract class PipState(var bufferedState: MediaPlayerState) : MediaPlayerState() {

                /**
                 * PIP_OFF restores the wrapped state and ERROR leaves for ErrorState; a repeated
                 * PIP_ON is ignored. Any other event advances the wrapped state but returns null,
                 * so the flags stay those of picture-in-picture. Trace:
                 * PipPlayingState(BufferingState) gets READY, which makes bufferedState
                 * PlayingState; a later PIP_OFF then shows PlayingState.
                 */
                final override fun next(event: MediaPlayerEvent): MediaPlayerState? {
                    return when (event) {
                        MediaPlayerEvent.PIP_OFF -> bufferedState
                        MediaPlayerEvent.PIP_ON -> null
                        MediaPlayerEvent.ERROR -> ErrorState
                        else -> {
                            bufferedState.next(event)?.let { bufferedState = it }
                            null
                        }
                    }
                }
            }

            /**
             * Entered from the idle, playing and buffering states, and it keeps the player surface
             * visible.
             */
            class PipPlayingState(bufferedState: MediaPlayerState) : PipState(bufferedState) {
                override val playerVisible = true
            }

            /**
             * Entered from the cast states, where the player surface is hidden, so only the poster
             * is shown.
             */
            class PipPosterState(bufferedState: MediaPlayerState) : PipState(bufferedState) {
                override val posterVisible = true
            }
        }
    }

    /**
     * After each viewModel assignment at most one of these three bindings is non-null; the other
     * two are released or cleared.
     */
    private var imageBinding: ImageBinding? = null
    private var videoBinding: MediaViewBinding? = null
    private var audioBinding: MediaViewBinding2? = null
    /**
     * An image URL takes priority over a video player, and a video player over an audio player. A
     * binding of the same kind is reused as it is. Otherwise all children are removed and a new
     * binding is inflated or taken from the host pool. With none of the three set, everything is
     * cleared.
     */
    var viewModel: MediaViewModel? = null
        set(value) {
            if (value == null) {
                clearViews()
                return
            }
            var view: View? = null
            if (value.imageUrl != null) {
                releaseVideoView()
                releaseAudioView()
                // Inflated without attaching to this view; the root is added further down.
                val b = imageBinding ?: run {
                    for (child in children) {
                        removeView(child)
                    }
                    ImageBinding.inflate(context.layoutInflater, this, false)
                }
                imageBinding = b
                b.setViewModel(value)
                view = b.root
            } else if (value.videoPlayer != null) {
                imageBinding = null
                releaseAudioView()
                val b = videoBinding ?: run {
                    for (child in children) {
                        removeView(child)
                    }
                    // The cast result is null when the context is not a MediaHostProvider or the
                    // host has no binding to give. In that case no view is added, but the view
                    // model is still stored.
                    if (value.reuseBinding) {
                        (context as? MediaHostProvider)?.videoHost()?.obtain() as MediaViewBinding?
                    } else {
                        MediaViewBinding.inflate(context.layoutInflater)
                    }
                }
                videoBinding = b
                b?.setViewModel(value)
                if (b != null) view = b.root
            } else if (value.audioPlayer != null) {
                imageBinding = null
                releaseVideoView()
                val b = audioBinding ?: run {
                    for (child in children) {
                        removeView(child)
                    }
                    if (value.reuseBinding) {
                        (context as? MediaHostProvider)?.audioHost()?.obtain() as MediaViewBinding2?
                    } else {
                        MediaViewBinding2.inflate(context.layoutInflater)
                    }
                }
                audioBinding = b
                b?.setViewModel(value)
                if (b != null) view = b.root
            } else {
                clearViews()
            }
            // A root that already has a parent, here or elsewhere, is not added, because addView
            // throws for a view that already has a parent.
            if (view != null && view.parent == null) {
                addView(view)
            }
            field = value
        }

    /**
     * Glide.with throws for a destroyed activity, so the image load is cleared only while the
     * activity is alive.
     */
    private fun clearViews() {
        imageBinding?.imageView?.let { imageView ->
            if ((context as? Activity)?.isDestroyed == false) {
                Glide.with(this).clear(imageView)
            }
        }
        imageBinding = null
        releaseVideoView()
        releaseAudioView()
        for (child in children) {
            removeView(child)
        }
    }

    /**
     * Detaches the player from the view before returning the binding to the host pool, so a pooled
     * binding does not keep pointing at this player.
     */
    private fun releaseAudioView() {
        audioBinding?.let { binding ->
            binding.playerView.player = null
            (context as? MediaHostProvider)?.audioHost()?.detach(binding)
            Glide.with(this).clear(binding.imageView)
        }
        audioBinding = null
    }

    /**
     * Before the binding goes back to the pool, the player is dropped from the wake-lock tracker,
     * and any tracker listener tied to this exact player is removed from both the player and the
     * tracker.
     */
    private fun releaseVideoView() {
        videoBinding?.let { binding ->
            val player = binding.playerView.player
            if (player != null) {
                (context as? WakeLockOwner)?.wakeLockManager?.let { tracker ->
                    log("untrack $player")
                    tracker.removeSource(player)
                    tracker.listeners.firstOrNull { it.player === player }?.let { listener ->
                        player.removeListener(listener)
                        tracker.listeners.remove(listener)
                    }
                }
            }
            binding.playerView.player = null
            binding.controlView.player = null
            (context as? MediaHostProvider)?.videoHost()?.detach(binding)
            Glide.with(this).clear(binding.imageView)
        }
        videoBinding = null
    }

    /**
     * Assigning the property to itself reruns the setter, which rebuilds the bindings that
     * onDetachedFromWindow cleared.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel = viewModel
        viewModel?.onAttach?.invoke()
    }

    /**
     * Only the views are cleared; the view model is kept, so a later attach can rebuild from it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearViews()
        viewModel?.onDetach?.invoke()
    }

    /**
     * Touches are intercepted, and so kept from children, unless there is a video player; with a
     * video player the children get touches for their controls.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return viewModel?.videoPlayer == null
    }

    companion object {
        /**
         * Builds a view model from a Media. A Video with hasPlayer gets a cast-enabled video
         * player. A Video without hasPlayer, or any RunningGraphic, gets only the audio player and
         * starts in InlineIdleState. An Image gets only its URL. For example, a Video with
         * hasPlayer false has castEnabled false, videoPlayer null and audioPlayer set.
         */
        fun create(
            media: Media,
            hasPlayer: Boolean,
            autoPlay: Boolean = true,
            muted: Boolean = false,
            tagId: Int? = null,
            smallPlaceholder: Boolean = false,
            theme: ObservableField<Theme> = ThemeManager.screenTheme,
            onAttach: (() -> Unit)? = null,
            onDetach: (() -> Unit)? = null,
            prepareNow: Boolean = true,
            useCache: Boolean = false,
            forceLoad: Boolean = false,
            position: Long = 0,
            title: String? = null,
            subtitle: String? = null,
            startVideoAction: (() -> Unit)? = null,
            titleProvider: (() -> String?)? = null
        ): MediaViewModel {
            val castEnabled = hasPlayer && media is Media.Video
            val imageUrl = (media as? Media.Image)?.imageUrl
            val videoUrl = media.takeVideoUrl()
            val posterImageUrl = media.takePosterImageUrl()
            val isVideo = media is Media.Video
            val duration = (media as? Media.Video)?.duration
            val videoPlayer = if (isVideo && hasPlayer) {
                CastPlayerViewModel().also {
                    val video = media as Media.Video
                    it.title = video.posterImageUrl
                    it.isLive.set(video.duration is Duration.DurationLive)
                    it.onDetach = onDetach
                    it.onAttach = onAttach
                    // the first play() runs the start action (analytics); a cast takes its title
                    it.onLoadCallback = startVideoAction
                    it.titleProvider = titleProvider
                }
            } else {
                null
            }
            // Reads as (isVideo && !hasPlayer) || RunningGraphic, because && binds tighter than
            // ||.
            val audioPlayer = if (isVideo && !hasPlayer || media is Media.RunningGraphic) CastPlayerViewModel() else null
            return MediaViewModel(
                castEnabled = castEnabled,
                autoPlay = autoPlay,
                muted = muted,
                smallPlaceholder = smallPlaceholder,
                theme = theme,
                imageUrl = imageUrl,
                tagId = tagId,
                videoUrl = videoUrl,
                posterImageUrl = posterImageUrl,
                duration = duration,
                videoPlayer = videoPlayer,
                audioPlayer = audioPlayer,
                prepareNow = prepareNow,
                useCache = useCache,
                forceLoad = forceLoad,
                position = position,
                title = title,
                subtitle = subtitle
            )
        }
    }
}
