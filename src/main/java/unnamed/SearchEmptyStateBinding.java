/*
 * Specialises ButtonPaneBinding for ViewState: the class token goes to the base, and clickListener
 * hands over whichever listener the state holds.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout search_empty_state: its button runs the ViewState's click listener.
 */
public final class SearchEmptyStateBinding extends ButtonPaneBinding<ViewState> {
    public SearchEmptyStateBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, ViewState.class);
    }

    @Override
    protected View.OnClickListener clickListener(ViewState viewModel) {
        return viewModel.getClickListener();
    }
}
