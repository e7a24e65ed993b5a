/*
 * Abstract data binding exposing a bindable model field; the 1 passed up reserves one observable
 * field slot.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding extends ViewDataBinding {

    @Bindable
    public BindableModel model;

    public ViewModelBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }
}
