/*
 * Abstract data binding for a layout holding one FlexibleTextView, exposed as textView, with a
 * bindable view model; the superclass is told it tracks no local observable fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.FlexibleTextView;

public abstract class FlexibleTextBinding extends ViewDataBinding {

    public final FlexibleTextView textView;
    @Bindable
    public FlexibleTextViewModel viewModel;

    public FlexibleTextBinding(Object obj, View view, FlexibleTextView flexibleTextView) {
        super(obj, view, 0);
        this.textView = flexibleTextView;
    }
}
