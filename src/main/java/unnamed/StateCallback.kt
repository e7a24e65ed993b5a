/*
 * Reacts to a fragment's state stream and ignores every state except ERROR.
 */
package unnamed

import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseFragment
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State
import io.reactivex.functions.Consumer

/**
 * Follows a screen's state: an error is also announced in the page header.
 */
class StateCallback(private val fragment: BaseFragment<*>) : Consumer<State> {
    override fun accept(state: State) {
        // The isAdded check guards getString, which throws once the fragment is no longer attached
        // to a context.
        if (state == State.ERROR && fragment.isAdded) {
            fragment.showError(fragment.getString(R.string.error_message))
        }
    }
}
