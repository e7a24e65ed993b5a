/*
 * Concrete ButtonPaneBinding for ErrorViewState models. The base binds variable 6 and puts the
 * model's retry listener on the pane's single button. This class also exposes that button as
 * retryButton.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout error_state: the error pane, whose button runs the error's retry action.
 */
public final class ErrorStateBinding extends ButtonPaneBinding<ErrorViewState> {
    public final Button retryButton;

    public ErrorStateBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, ErrorViewState.class);
        retryButton = button;
    }

    @Override
    protected View.OnClickListener clickListener(ErrorViewState viewModel) {
        return viewModel.getRetryClickListener();
    }
}
