/*
 * Keeps an error pane's failure together with what its retry button runs. Builder collects the
 * optional handlers, and build() fixes them into an immutable state whose single click listener
 * serves the button.
 */
package unnamed

import android.view.View

/**
 * The error pane of a screen: the failure and what its retry button does (a retry action, or a
 * click handler that gets the button).
 */
class ErrorViewState private constructor(
    val throwable: Throwable?,
    val retryAction: (() -> Unit)?,
    val clickHandler: ((View) -> Unit)?
) : ThemeBinder {

    /**
     * A tap runs the retry action first, then the click handler with the tapped view; a handler
     * left null is skipped, so with neither set a tap does nothing.
     */
    val retryClickListener = View.OnClickListener { retryAction?.invoke(); clickHandler?.invoke(it) }

    class Builder(private val throwable: Throwable?) {
        var retryAction: (() -> Unit)? = null
        var clickHandler: ((View) -> Unit)? = null

        fun build() = ErrorViewState(throwable, retryAction, clickHandler)
    }
}
