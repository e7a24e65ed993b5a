/*
 * A binding base that holds the sections view model in a public bindable field. The 3 passed up is
 * the number of observable fields the binding can track.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout sections (a sections module's horizontal list), with its view
 * model as variable 6.
 */
public abstract class RecyclerViewBinding extends ViewDataBinding {
    @Bindable
    public SectionsViewModel viewModel;

    protected RecyclerViewBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 3);
    }
}
