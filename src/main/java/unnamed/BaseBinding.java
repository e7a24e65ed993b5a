/*
 * Holds one tile's overlay and text views, set once in the constructor, and the public bindable
 * view model. The third argument to ViewDataBinding reserves one slot for watching an observable
 * field through updateRegistration.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout section_item (one tile of a sections module), with the tile as
 * variable 6.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final View overlayView;
    public final TextView textView;
    @Bindable
    public ModuleBannerViewModel viewModel;

    protected BaseBinding(@Nullable DataBindingComponent component, View root, View overlayView, TextView textView) {
        super(component, root, 1);
        this.overlayView = overlayView;
        this.textView = textView;
    }
}
