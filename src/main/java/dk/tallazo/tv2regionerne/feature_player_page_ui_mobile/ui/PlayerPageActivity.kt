/*
 * Hosts a full-screen player page that can shrink into picture-in-picture. onCreate registers one
 * PlayerPageController in Koin if none exists, shows the root container with its background colour
 * and status bar style, and sends a ShowPlayer analytics event with the page URL. Later intents
 * send the same event. Lifecycle callbacks keep two flags: isFirstCreate controls whether the
 * status bar style is reapplied on resume, and isStopped decides whether leaving
 * picture-in-picture finishes the activity or notifies the registered listeners. finish slides the
 * root down off screen before really finishing, and dragOffset lets the media host move the root
 * vertically.
 */
package dk.tallazo.tv2regionerne.feature_player_page_ui_mobile.ui

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Rational
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentContainerView

import dk.tallazo.tv2regionerne.core_ui_mobile.base.State
import dk.tallazo.tv2regionerne.feature_player_page_ui_mobile.R

import kotlin.math.roundToLong

import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.FeatureFlags
import unnamed.MediaCallbacks
import unnamed.MediaViewFragment
import unnamed.PlayerNavigationHandler
import unnamed.PlayerPageBinding
import unnamed.PlayerPageController
import unnamed.PlayerPagePreDrawAction
import unnamed.ViewAnimation
import unnamed.WindowHelper
import unnamed.setStatusBarStyle

class PlayerPageActivity : AppCompatActivity(), MediaViewFragment.MediaHost {

    /**
     * Inflated lazily with no parent; the cast fails unless the layout root is a
     * FragmentContainerView.
     */
    val binding by lazy { PlayerPageBinding(layoutInflater.inflate(R.layout.player_page, null, false) as FragmentContainerView) }
    private val backgroundColor by lazy { ContextCompat.getColor(this, R.color.player_page_background) }
    /**
     * A LinkedHashSet notifies listeners in the order they were added and ignores a second add of
     * the same listener.
     */
    private val listeners = LinkedHashSet<MediaCallbacks.Listener>()
    /**
     * Set to true only on a fresh create and never cleared, so onResume reapplies the status bar
     * style only for instances restored from saved state.
     */
    private var isFirstCreate = false
    private val pipCallback by lazy { PlayerNavigationHandler(this) }
    /**
     * True between onStop and onStart; read when the picture-in-picture mode changes.
     */
    private var isStopped = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Register this activity's provider unless one is already present
        if (GlobalContext.get().getOrNull<PlayerPageController>() == null) {
            // The module keeps the controller, not this activity.
            val playerPageController = PlayerPageController(this)
            loadKoinModules(module {
                single { playerPageController }
            })
        }

        // Runs after the Koin registration, so the controller already exists for anything that
        // looks it up while super.onCreate restores fragments.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.background = ColorDrawable(backgroundColor)
        if (savedInstanceState == null) {
            val viewCompat = ViewCompat.getWindowInsetsController(window.decorView)
            // Counts as dark when there is no insets controller or the current status bar icons
            // are not light.
            val isInitiallyDark = viewCompat == null || !viewCompat.isAppearanceLightStatusBars
            this.setStatusBarStyle(isInitiallyDark, false)
            isFirstCreate = true

            // Runs the entry action once, just before the first frame is drawn, and only on a
            // fresh create.
            with(binding.root) { OneShotPreDrawListener.add(this, PlayerPagePreDrawAction(this, this@PlayerPageActivity)) }
        } else {
            // restored from saved state
            this.applyStatusBarStyle()
        }
        // Runs on restores as well, so a restored activity sends another ShowPlayer event.
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // pipCallback is registered on every resume, and onPause clears Analytics.listener.
        Analytics.register(pipCallback)
        if (!isFirstCreate) {
            // Reapply the status bar style
            this.applyStatusBarStyle()
        }
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    override fun onStart() {
        super.onStart()
        isStopped = false
    }

    override fun onPause() {
        super.onPause()
        Analytics.listener = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent?) {
        val args = intent?.extras
        // With no extras or no URL key, the event is still sent with an empty URL.
        val url = args?.getString("EXTRA_PAGE_URL") ?: ""
        Analytics.send(AnalyticsEvent.ShowPlayer(url))
    }

    /**
     * Called when the user leaves by choice, for example with Home; the result of the attempt is
     * ignored.
     */
    override fun onUserLeaveHint() {
        tryEnterPictureInPicture()
    }

    @SuppressLint("NewApi")
    fun tryEnterPictureInPicture(): Boolean {
        // PiP is not enabled -> return
        if (!FeatureFlags.pictureInPictureEnabled.value) return false
        // If the content fragment is missing, is not a MediaViewFragment, has no state or its
        // state is not CONTENT, the chain yields null and the method returns false.
        supportFragmentManager.findFragmentById(dk.brarono.shapeplus.core.R.id.content)
            .let { it as? MediaViewFragment }
            .let { it?.viewModel?.state?.get() as State? }
            .takeIf { it == State.CONTENT }
            ?.let {
                // Fills the rect with the player view's visible bounds in screen coordinates,
                // which becomes the source hint for the transition; the aspect ratio is fixed at
                // 16:9.
                val rect = Rect().apply {
                    binding.root.findViewById<View>(R.id.pbs_player_view).getGlobalVisibleRect(this)
                }
                try {
                    enterPictureInPictureMode(
                        PictureInPictureParams.Builder()
                            .setSourceRectHint(rect)
                            .setAspectRatio(Rational(16, 9))
                            .build()
                    )
                    return true
                } catch (e: Throwable) {
                    return false
                }
            }
        return false
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        // Calls super.finish directly, which skips the slide-down animation in the overridden
        // finish.
        if (!isInPictureInPictureMode && isStopped) {
            // Closed the PiP window -> close the activity
            super.finish()
        } else {
            // Reached when entering picture-in-picture, or when leaving it while the activity is
            // not stopped.
            listeners.forEach { callback -> callback.onChanged(isInPictureInPictureMode) }
        }
    }

    override fun addListener(listener: MediaCallbacks.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: MediaCallbacks.Listener) {
        listeners.remove(listener)
    }

    companion object {
        const val defaultFlags = 0
    }

    /**
     * Only sends RestartApp; the default back handling is not invoked.
     */
    override fun onBackPressed() {
        Analytics.send(AnalyticsEvent.RestartApp)
    }

    /**
     * Backed by the root's translationY, which finish and computeAnimationDuration read as the
     * current drag position.
     */
    override var dragOffset: Float
        get() = binding.root.translationY
        set(dragOffset) {
            binding.root.translationY = dragOffset
        }

    override fun finish() {
        val duration = computeAnimationDuration()
        with(binding.root) {
            ViewAnimation.animate(this)
                .property("translationY", translationY, height.toFloat())
                .duration(duration)
                .interpolator(DecelerateInterpolator())
                .onStop {
                    // A colour of 0 makes the status bar fully transparent before the activity
                    // closes.
                    WindowHelper.setStatusBarColor(this@PlayerPageActivity, 0)
                    super.finish()
                }
                .start()
        }
    }

    fun computeAnimationDuration(): Long {
        return try {
            with(binding.root) {
                // progress is the share of the height still left to travel: with height 2000 and
                // translationY 500 it is 0.75, giving 375 ms, while an undragged root gets the
                // full 500 ms.
                val progress = (1 - translationY / height)
                val duration = 500L * progress
                duration.roundToLong()
            }
        } catch (t: Throwable) {
            500
        }
    }

    fun applyStatusBarStyle() {
        WindowHelper.setStatusBarColor(this, backgroundColor)
        // Unlike the fresh-create path, this always passes true, whatever the icons looked like
        // before.
        this.setStatusBarStyle(true, false)
    }
}
