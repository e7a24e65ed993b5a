/*
 * Data-binding holder for an image view, a date text view and a title view, plus a bindable
 * AuthorInfo view model. The constructor tells ViewDataBinding to track one observable local
 * field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;

public abstract class ItemViewBinding extends ViewDataBinding {
    public final ImageView imageView;
    @Bindable
    public AuthorInfo viewModel;
    public final TextView dateView;
    public final BaseTextView titleView;

    public ItemViewBinding(Object obj, View view, ImageView imageView2, BaseTextView baseTextView, TextView textView) {
        super(obj, view, 1);
        this.imageView = imageView2;
        this.titleView = baseTextView;
        this.dateView = textView;
    }
}
