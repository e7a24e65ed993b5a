/*
 * A frame layout with one centred message text, which starts hidden. showMessage places the text
 * below the header, shows it and schedules hideMessage. Set the height provider before the first
 * message: the default provider yields 0, and the text would then sit at the very top.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Shows a message under a screen's header for a few seconds. The header height is read when the
 * message is shown, since the header may not be laid out before.
 */
class PageHeaderView(context: Context) : FrameLayout(context) {
    private var pageHeaderHeight: () -> Int = { 0 }

    private val messageView = TextView(context).apply {
        gravity = Gravity.CENTER
        hide()
    }

    init {
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setPageHeaderHeight(height: () -> Int) {
        pageHeaderHeight = height
    }

    fun showMessage(message: String) {
        (messageView.layoutParams as LayoutParams).topMargin = pageHeaderHeight()
        messageView.text = message
        messageView.show()
        // Cancelling the pending hide first gives a second message shown within 3 s its full 3 s,
        // so it doesn't vanish when the first message's timer fires.
        removeCallbacks(hideMessage)
        postDelayed(hideMessage, MESSAGE_DURATION_MS)
    }

    /**
     * Declared after showMessage but initialised during construction, so it exists before
     * showMessage can run.
     */
    private val hideMessage = Runnable { messageView.hide() }

    private companion object {
        const val MESSAGE_DURATION_MS = 3000L
    }
}

/**
 * The page header height used before the header is laid out.
 */
fun defaultPageHeaderHeight(): Int =
    appContext().resources.getDimensionPixelSize(dk.tallazo.tv2regionerne.R.dimen.default_page_header_height)
