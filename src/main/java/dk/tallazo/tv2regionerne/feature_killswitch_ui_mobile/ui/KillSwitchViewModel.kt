/*
 * Exposes a KillSwitchData's texts and link for binding to the kill-switch layout.
 */
package dk.tallazo.tv2regionerne.feature_killswitch_ui_mobile.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModel

/**
 * The kill-switch screen: the message's title and text, and a button with the link's text that
 * opens the link in the browser (no button when the message has no link).
 */
class KillSwitchViewModel(data: KillSwitchData) : ViewModel() {
    val title: String = data.title
    val message: String = data.message
    val linkText: String? = data.linkText
    /**
     * showLink and linkHandler both depend only on the URL, so a message with a URL but no link
     * text still shows the button, with a null label.
     */
    val showLink: Boolean = data.linkURL != null

    /**
     * The click starts ACTION_VIEW from the view's context, and if no app can handle the URL,
     * startActivity throws ActivityNotFoundException.
     */
    val linkHandler: View.OnClickListener? = data.linkURL?.let { url ->
        View.OnClickListener { view ->
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
