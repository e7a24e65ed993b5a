/*
 * Passes the component and root straight to PlainLayoutBinding and adds nothing, since it has no
 * variables or watched fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout bottom_sheet_error_state, which binds no values.
 */
public final class BottomSheetErrorStateBinding extends PlainLayoutBinding {
    public BottomSheetErrorStateBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
