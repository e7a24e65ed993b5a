/*
 * Inflates the loading pane with nothing to bind. setVariable reports only the model id as
 * handled, so callers setting it see success, and it reports any other id as unknown.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout loading_state: the loading pane. It binds no values; its model (variable 6) is accepted and
 * ignored.
 */
public final class LoadingStateBinding extends PlainLayoutBinding {
    public LoadingStateBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return variableId == 6;
    }
}
