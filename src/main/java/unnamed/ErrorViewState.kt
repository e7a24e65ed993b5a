package unnamed

import android.view.View

/**
 * The error pane of a screen: the failure and what its retry button does.
 */
class ErrorViewState private constructor(
    val throwable: Throwable?,
    val retryAction: (() -> Unit)?
) : ThemeBinder {

    val retryClickListener = View.OnClickListener { retryAction?.invoke() }

    class Builder(private val throwable: Throwable?) {
        var retryAction: (() -> Unit)? = null

        fun build() = ErrorViewState(throwable, retryAction)
    }
}
