package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the owner.
 */
class ViewModelStoreProvider(private val ownerProvider: () -> Any) : () -> ViewModelStore {
    /**
     * Throws ClassCastException if the owner is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore = (ownerProvider() as ViewModelStoreOwner).viewModelStore
}
