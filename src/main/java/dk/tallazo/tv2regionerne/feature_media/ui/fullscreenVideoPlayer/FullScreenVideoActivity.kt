/*
 * Plays a video full screen through the cast player view model. On a fresh start it either loads
 * the URL from the extras or, with no URL, resumes the player it took over, if the caller marked
 * it as playing. On recreation it only restores a saved play flag. onPause records that flag and
 * pauses, and onResume plays again when the flag is set. When the activity finishes, onDestroy
 * releases a player it loaded itself, or hands a taken-over player back through the view factories
 * and unloads its Koin modules.
 */
package dk.tallazo.tv2regionerne.feature_media.ui.fullscreenVideoPlayer

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseActivity
import dk.tallazo.tv2regionerne.feature_media.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.unloadKoinModules
import unnamed.PlayerBindingBase
import unnamed.PlayerViewAction
import unnamed.PlayerViewDetachAction
import unnamed.PlayerViewModel
import unnamed.ScreenWakeLockManager
import unnamed.WakeLockOwner
import unnamed.WindowHelper

class FullScreenVideoActivity : BaseActivity(), WakeLockOwner {

    /**
     * Set in onPause from isCastSessionAvailable, not from whether playback is running. It is
     * saved under VIDEO_WAS_PLAYING so it survives recreation.
     */
    private var wasPlayingBeforePause = false

    private val viewModel: PlayerViewModel by viewModel()

    private var playerView: PlayerView? = null

    private var playerControlView: PlayerControlView? = null

    /**
     * Exposed through getWakeLockManager and released in onDestroy.
     */
    private val activityDelegate = ScreenWakeLockManager(this)

    /**
     * These extras are lazy, so the intent is read on first use inside the lifecycle methods and
     * not while the field is initialised.
     */
    private val isPlayingExtra by lazy {
        this@FullScreenVideoActivity.intent.getBooleanExtra(
            EXTRA_VIDEO_IS_PLAYING,
            false
        )
    }
    private val posterImageUrl by lazy {
        this@FullScreenVideoActivity.intent.getStringExtra(EXTRA_POSTER_IMAGE_URL)
    }
    private val videoUrl by lazy {
        this@FullScreenVideoActivity.intent.getStringExtra(EXTRA_VIDEO_URL)
    }
    private val videoId by lazy { this@FullScreenVideoActivity.intent.getStringExtra(EXTRA_VIDEO_ID) }
    private val seriesId by lazy { this@FullScreenVideoActivity.intent.getStringExtra(EXTRA_SERIES_ID) }
    private val videoTitle by lazy {
        this@FullScreenVideoActivity.intent.getStringExtra(EXTRA_VIDEO_TITLE)
    }
    private val isLive by lazy {
        this@FullScreenVideoActivity.intent.getBooleanExtra(
            EXTRA_IS_VIDEO_LIVE,
            false
        )
    }
    /**
     * Holds seconds and defaults to 0. onCreate multiplies it by 1000L, so 90 becomes 90000 ms,
     * and the Long product cannot overflow Int.
     */
    private val playFrom by lazy {
        this@FullScreenVideoActivity.intent.getIntExtra(
            EXTRA_PLAY_FROM,
            DEFAULT_VALUE
        )
    }

    override fun updateSystemBars() {
        // The navigation bar colour is set only on API 26 and up. The light-navigation-bar flag is
        // cleared on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.navigationBarColor = Color.BLACK
        }
        WindowHelper.setLightNavigationBar(this, light = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<PlayerBindingBase>(this, R.layout.activity_full_screen_video)

        playerView = binding.playerView
        playerControlView = binding.playerControls

        // Runs only on a fresh start, so loading or resuming happens once. A rotation restores
        // just the saved flag and leaves the view model's player alone.
        if (savedInstanceState == null) {
            viewModel.castPlayerViewModel?.title = posterImageUrl

            viewModel.posterUrl.set(posterImageUrl)

            // If no url is present we reuse local player and
            // try to continue playing it.
            if (videoUrl != null) {
                viewModel.castPlayerViewModel?.skipCache = isLive
                viewModel.castPlayerViewModel?.titleProvider = { videoTitle }
                // The `!!` cannot fail here, because the lazy value is fixed after its first read
                // and was just checked for null.
                viewModel.loadUrl(
                    url = videoUrl!!,
                    videoId = videoId,
                    seriesId = seriesId,
                    playFrom = playFrom * 1000L
                )
            } else if (isPlayingExtra) {
                viewModel.castPlayerViewModel?.play()
            }
        } else {
            wasPlayingBeforePause = savedInstanceState.getBoolean(VIDEO_WAS_PLAYING)
        }

        // Orientation is read on every creation, including rotation, so isLandscape and the control
        // icon follow the current configuration.
        viewModel.castPlayerViewModel?.apply {
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

            this.isLandscape = isLandscape

            // The icon depends on both resize mode and orientation. Any other mode leaves
            // volumeIcon unchanged.
            when (resizeMode.get()) {
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM -> volumeIcon.set(if (isLandscape) forwardIcon else volumeOffIcon)
                AspectRatioFrameLayout.RESIZE_MODE_FIT -> volumeIcon.set(if (isLandscape) rewindIcon else volumeOnIcon)
                else -> Unit
            }

            // The listener captures this activity, which is why onDestroy sets it back to null.
            clickListener.set { onBackPressed() }

            binding.viewModel = viewModel
        }

        binding.root.background = ColorDrawable(Color.BLACK)
        binding.playerView.background = ColorDrawable(Color.BLACK)
    }

    override fun onDestroy() {
        // Both views drop the player before the references are cleared, so the player is no longer
        // attached to this activity's views.
        playerView?.player = null
        playerControlView?.player = null
        playerView = null
        playerControlView = null
        activityDelegate.release()

        viewModel.castPlayerViewModel?.clickListener?.set(null)

        // When the activity is recreated, isFinishing is false, so the player is kept as it is.
        if (isFinishing) {
            if (videoUrl != null) {
                // A URL means this activity loaded the player itself, so the player is released.
                viewModel.castPlayerViewModel?.release(null)
            } else {
                viewModel.castPlayerViewModel?.apply {
                    // With no URL, the player is taken over from elsewhere. It is handed back by
                    // resetting the view factories, then its Koin modules are unloaded and it is
                    // marked inactive.
                    primaryPlayerViewFactory.set(PlayerViewAction(this))
                    secondaryPlayerViewFactory.set(PlayerViewDetachAction.INSTANCE)

                    unloadKoinModules(castPlayerLazy.value)

                    isActive = false
                }
            }
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        wasPlayingBeforePause = viewModel.castPlayerViewModel?.isCastSessionAvailable ?: false
        // When finishing, the player is not paused here, because onDestroy decides whether to
        // release it or hand it back.
        if (!isFinishing) {
            viewModel.castPlayerViewModel?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (wasPlayingBeforePause) {
            viewModel.castPlayerViewModel?.play()
        }
    }

    /**
     * Finishes directly, and the player's clickListener also lands here.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun getWakeLockManager(): ScreenWakeLockManager {
        return activityDelegate
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is written before super so it is saved together with the rest of the state.
        outState.putBoolean(VIDEO_WAS_PLAYING, wasPlayingBeforePause)
        super.onSaveInstanceState(outState)
    }

    companion object {

        private const val EXTRA_VIDEO_URL = "extra_video_url"

        private const val EXTRA_VIDEO_ID = "extra_video_id"

        private const val EXTRA_SERIES_ID = "extra_series_id"

        private const val EXTRA_PLAY_FROM = "EXTRA_PLAY_FROM"

        private const val EXTRA_IS_VIDEO_LIVE = "extra_is_video_live"

        private const val EXTRA_VIDEO_IS_PLAYING = "extra_video_is_playing"

        private const val EXTRA_POSTER_IMAGE_URL = "extra_poster_image_url"

        private const val EXTRA_VIDEO_TITLE = "EXTRA_VIDEO_TITLE"

        private const val VIDEO_WAS_PLAYING = "video_was_playing"

        private const val DEFAULT_VALUE = 0
    }
}
