/*
 * Holds only the public bindable row. The third argument to ViewDataBinding reserves two slots for
 * observable fields watched through updateRegistration.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout vertical_sections_grid_row, with its row as variable 6.
 */
public abstract class BindingBase extends ViewDataBinding {
    @Bindable
    public ThemedViewModel viewModel;

    protected BindingBase(@Nullable DataBindingComponent component, View root) {
        super(component, root, 2);
    }
}
