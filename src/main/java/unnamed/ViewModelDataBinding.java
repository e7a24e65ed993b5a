/*
 * Base data binding holding a bindable ThemedTintBinder view model, built with one observed local
 * field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModelDataBinding extends ViewDataBinding {
    @Bindable
    public ThemedTintBinder viewModel;

    public ViewModelDataBinding(Object obj, View view) {
        super(obj, view, 1);
    }
}
