/*
 * A binding for a layout with nothing to bind; all behaviour comes from PlainLayoutBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout hairline_separator, which binds no values.
 */
public final class HairlineSeparatorBinding extends PlainLayoutBinding {
    public HairlineSeparatorBinding(@Nullable DataBindingComponent component, View root) {
        // Only forwards the component and root.
        super(component, root);
    }
}
