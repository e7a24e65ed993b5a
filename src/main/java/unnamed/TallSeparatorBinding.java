/*
 * All behaviour comes from PlainLayoutBinding; this class only passes the component and root view
 * on to it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout tall_separator, which binds no values.
 */
public final class TallSeparatorBinding extends PlainLayoutBinding {
    public TallSeparatorBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
