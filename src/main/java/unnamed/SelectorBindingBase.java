/*
 * Holds the bound OptionItem for subclasses. The super call reserves three local field slots, one
 * for each observed field a subclass watches.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The generated base of ThemedSelectorBinding: the bound OptionItem (variable 6) and its three
 * observed fields (label style, checked, label). Nothing in the code inflates it yet.
 */
public abstract class SelectorBindingBase extends ViewDataBinding {
    @Bindable
    protected OptionItem mV;

    protected SelectorBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 3);
    }
}
