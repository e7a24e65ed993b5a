/*
 * Adapters for the player layout that find controls by ExoPlayer's controller ids inside the bound
 * view, so a view without the control is skipped rather than failing. The Cast listener instead
 * walks the whole view tree.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.R

/**
 * The player bindings' adapters: they reach into the player controls (ExoPlayer's controller
 * layout, by its ids).
 */
object BindingAdapters2 {
    @JvmStatic
    fun setCurrentTime(view: View, text: String?) {
        view.findViewById<TextView>(R.id.exo_position)?.text = text
    }

    @JvmStatic
    fun setRemainingTime(view: View, text: String?) {
        view.findViewById<TextView>(R.id.exo_duration)?.text = text
    }

    /** The Cast buttons in the controls report their click to the listener. */
    @JvmStatic
    fun setControllerListener(view: View, listener: View.OnClickListener?) {
        // Recurses depth first through every ViewGroup, so a MediaRouteButton at any depth gets
        // the listener.
        if (view is MediaRouteButton) view.setOnClickListener(listener)
        if (view is ViewGroup) view.children.forEach { setControllerListener(it, listener) }
    }

    /** A null icon leaves the button's own. */
    @JvmStatic
    fun setPlayPauseIcon(view: View, icon: Drawable?) {
        icon ?: return
        view.findViewById<ImageButton>(R.id.exo_play_pause)?.setImageDrawable(icon)
    }

    @JvmStatic
    fun setPlayer(view: PlayerView, factory: ((PlayerView) -> Player?)?) {
        // A null factory clears the view's player; otherwise the factory builds the player for
        // this view.
        view.player = factory?.invoke(view)
    }
}
