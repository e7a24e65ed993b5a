/*
 * Holds a web page header's state. The three click handlers and the navigation flag are fixed at
 * construction; the title can change later, and each change notifies the views bound to this
 * object.
 */
package unnamed

import android.view.View
import androidx.databinding.BaseObservable
import dk.tallazo.tv2regionerne.R

/**
 * The header of a web page: its title, reload, and back and close where the page is not a tab's
 * first screen (showNavigation).
 */
class WebPageArgs(
    val showNavigation: Boolean,
    val backHandler: View.OnClickListener,
    val reloadHandler: View.OnClickListener,
    val closeHandler: View.OnClickListener
) : BaseObservable(), LayoutModel {
    var title: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    override fun layoutId() = R.layout.web_page_header
}
