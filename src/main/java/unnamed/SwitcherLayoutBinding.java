/*
 * All behaviour comes from PlainLayoutBinding; this class only passes the component and root view
 * on to it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout switcher_layout, which binds no values.
 */
public final class SwitcherLayoutBinding extends PlainLayoutBinding {
    public SwitcherLayoutBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
