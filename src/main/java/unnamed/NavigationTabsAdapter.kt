/*
 * Feeds the main pager from navigationTabs: getItem creates a fragment with the tab's type, url
 * and title as arguments, and setPrimaryItem records the page on screen in currentFragment.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import dk.tallazo.tv2regionerne.shared_entities.domain.config.NavigationTab

/**
 * The pages of the main screen's pager: one NavigationTabFragment per tab of the config.
 */
class NavigationTabsAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var navigationTabs: List<NavigationTab> = emptyList()

    /**
     * The child fragment manager of the tab on screen, for navigation inside the tab.
     */
    var childFragmentManagerProvider: () -> FragmentManager? = { null }

    /**
     * Null before the pager first sets a primary item, and whenever that item is not a
     * NavigationTabFragment.
     */
    var currentFragment: NavigationTabFragment? = null
        private set

    override fun getCount() = navigationTabs.size

    override fun getItem(position: Int): NavigationTabFragment {
        // The position must lie within navigationTabs, whose size getCount reports.
        val tab = navigationTabs[position]
        return fragmentInstance(
            Pair("arg_page_type", tab.type),
            Pair("arg_page_url", tab.url),
            Pair("arg_page_title", tab.title)
        )
    }

    override fun setPrimaryItem(container: android.view.ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
        currentFragment = item as? NavigationTabFragment
    }
}
