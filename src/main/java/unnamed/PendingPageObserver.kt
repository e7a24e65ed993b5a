/*
 * Toggles new_content_button inside the fragment's view on each Boolean it receives. Before the
 * view exists or after it is destroyed, view is null and the change is dropped.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import dk.tallazo.tv2regionerne.R

/**
 * Shows the module page's "new content" button while a polled page waits to be applied (it is
 * applied when the list is scrolled to the top) and hides it after.
 */
class PendingPageObserver(private val fragment: Fragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.view?.findViewById<android.view.View>(R.id.new_content_button)?.apply {
            if (value) show() else hide()
        }
    }
}
