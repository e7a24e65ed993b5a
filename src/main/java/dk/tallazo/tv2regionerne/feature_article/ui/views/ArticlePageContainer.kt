/*
 * Sends each touch event to every child view itself, instead of letting FrameLayout pick one
 * target. While headerCollapsed is set, it holds back from the tabLayout child any event at or
 * above toolbarHeight. Callers keep headerCollapsed and toolbarHeight up to date.
 */
package dk.tallazo.tv2regionerne.feature_article.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import dk.tallazo.tv2regionerne.R

import androidx.core.view.children
import unnamed.AppLogger

class ArticlePageContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var headerCollapsed: Boolean = false
    var toolbarHeight: Int = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            for (view in children) {
                // With a collapsed header, the tab layout only gets touches below the toolbar
                if (headerCollapsed && view.id == R.id.tabLayout) {
                    if (ev.y > toolbarHeight) view.dispatchTouchEvent(ev)
                } else {
                    view.dispatchTouchEvent(ev)
                }
            }
        } catch (t: Throwable) {
            AppLogger.logError(null, t)
        }

        // Reports every event as handled, even when a child threw or no child consumed it.
        return true
    }
}
