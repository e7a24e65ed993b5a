/*
 * Wraps the inflated info bottom sheet layout. It has no variables and only hands its root view to
 * InfoFragment, which fills the text views itself.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout info_dialog_bottom_sheet_layout, which binds no values.
 */
public final class InfoDialogBottomSheetLayoutBinding extends PlainLayoutBinding {
    public InfoDialogBottomSheetLayoutBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
