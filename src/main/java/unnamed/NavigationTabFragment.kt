/*
 * Hosts one navigation tab and picks its child content from the page type stored in the arguments
 * under arg_page_type.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dk.tallazo.tv2regionerne.shared_entities.domain.config.NavigationTab

class NavigationTabFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = NavigationTabBinding.inflate(inflater, container, false)
        // A missing argument, a value of another class or UNKNOWN all reach the empty branch, so
        // the layout is left with no child fragment.
        when (arguments?.getSerializable("arg_page_type") as? NavigationTab.Type) {
            NavigationTab.Type.WEB -> {
                // The web page gets both the tab's URL and its title under its own keys, while the
                // module page gets only the URL, still keyed as arg_page_url.
                childFragmentManager.commitTransaction(
                    fragmentInstance<WebPageFragment>(
                        Pair("arg_url", getStringArgument("arg_page_url")),
                        Pair("arg_title", getStringArgument("arg_page_title"))
                    )
                )
            }
            NavigationTab.Type.MODULE_PAGE -> {
                childFragmentManager.commitTransaction(
                    fragmentInstance<ModulePageFragment>(
                        Pair("arg_page_url", getStringArgument("arg_page_url"))
                    )
                )
            }
            NavigationTab.Type.UNKNOWN, null -> {
            }
        }
        return binding.root
    }
}
