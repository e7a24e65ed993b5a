/*
 * Click listener that wraps the clicked view in a search-start action and hands it to
 * dispatchAction; it keeps no state.
 */
package unnamed

import android.view.View
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action

/**
 * A tap on a header's search bar: the search screen opens from it (Action.StartSearch with the
 * bar as its shared view).
 */
class ContextScopeViewModelListener : View.OnClickListener {
    override fun onClick(view: View) = dispatchAction(Action.StartSearch(view))
}
