/*
 * Wraps an already inflated root view for data binding; every behaviour, including how variables
 * are handled, comes unchanged from PlainLayoutBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout bottom_sheet_loading_state, which binds no values.
 */
public final class BottomSheetLoadingStateBinding extends PlainLayoutBinding {
    public BottomSheetLoadingStateBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
