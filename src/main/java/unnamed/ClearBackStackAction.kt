/*
 * Empties the manager's whole back stack; popBackStack is asynchronous and runs with the manager's
 * pending transactions.
 */
package unnamed

import androidx.fragment.app.FragmentManager

/**
 * Pops every back stack entry of the manager, back to the screen it started with.
 */
class ClearBackStackAction(private val fragmentManager: FragmentManager) : () -> Unit {
    override fun invoke() {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
