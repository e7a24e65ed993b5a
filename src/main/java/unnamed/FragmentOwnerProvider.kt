package unnamed

import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseFragment

/**
 * Supplies the fragment that owns the view model.
 */
class FragmentOwnerProvider(private val fragment: BaseFragment<*>) : () -> Any {
    /**
     * Returns the same fragment on every call; callers cast it to ViewModelStoreOwner.
     */
    override fun invoke(): Any = fragment
}
