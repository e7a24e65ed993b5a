/*
 * Routes navigation inside a web page screen. navigate shows a web action's URL in a new
 * WebPageFragment in the activity's container, and onBackPressed lets the last fragment handle
 * back before popping the back stack.
 */
package unnamed

import androidx.core.os.bundleOf
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.feature_web_page.ui.WebPageActivity
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action

/**
 * The navigator of WebPageActivity: a web action opens its page in the activity, and back goes to
 * the page (its history) before the activity's back stack.
 */
class WebPageViewModel(private val activity: WebPageActivity) : Navigator {
    override fun navigate(navDestination: NavDestination): Boolean {
        // Anything but a TabDestination carrying an Action.WebView returns false without touching
        // the fragments.
        val action = (navDestination as? TabDestination)?.action as? Action.WebView ?: return false
        // There is no addToBackStack, so each new page replaces the last one instead of stacking
        // on it.
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.web_page_container,
                WebPageFragment().apply { arguments = bundleOf("arg_url" to action.url) }
            )
            .commit()
        return true
    }

    override fun onDetach() {
        // The page's fragment goes with the activity.
    }

    override fun onBackPressed(): Boolean {
        val fragmentManager = activity.supportFragmentManager
        val page = fragmentManager.fragments.lastOrNull() as? BackHandler
        if (page?.onBackPressed() == true) {
            return true
        }
        return fragmentManager.popBackStackImmediate()
    }
}
