/*
 * Inflates the shared FragmentBaseBinding for each dialog view, binds the subclass's view model to
 * it and places the subclass's content view in the switcher. State changes then swap between the
 * content, loading and error panes.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the dialogs that show a view model's content: the subclass builds the content view, and
 * the view model's state switches it with the loading and error panes, as BaseFragment does.
 */
abstract class BaseViewModelDialogFragment<T : BaseViewModel> : DialogFragment() {
    abstract val viewModel: T

    /**
     * True for a dialog shown as a bottom sheet (its onCreateDialog makes the sheet).
     */
    open val shouldShowBottomSheet: Boolean = false

    protected abstract fun createContentView(): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBaseBinding.inflate(layoutInflater).apply {
            viewModel = this@BaseViewModelDialogFragment.viewModel
            // createContentView runs on every onCreateView, so a recreated view gets a fresh
            // content view.
            switcher.contentView = createContentView()
        }.root
}
