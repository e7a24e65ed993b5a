package unnamed

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the owner.
 */
class ViewModelStoreProvider(private val ownerProvider: () -> Any) : () -> Any {
    /**
     * Throws ClassCastException if the owner is not a ViewModelStoreOwner.
     */
    override fun invoke(): Any = (ownerProvider() as ViewModelStoreOwner).viewModelStore
}
