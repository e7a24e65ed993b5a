/*
 * Abstract base that holds the views of a text box binding and the bindable model field that its
 * concrete subclass fills in. The constructor only stores the three views and reserves 6
 * observable-field slots in ViewDataBinding. Mapping the layout and writing values are left to the
 * subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The generated base of the text box's binding (layout article_content_text_box): the box, its
 * image and its text under the title, and the bound CardItemViewModel (variable 6).
 */
public abstract class CardItemBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView labelView;
    public final ConstraintLayout contentLayout;
    @Bindable
    protected CardItemViewModel viewModel;

    protected CardItemBindingBase(Object bindingComponent, View root, ImageView imageView, TextView labelView, ConstraintLayout contentLayout) {
        super(bindingComponent, root, 6);
        this.imageView = imageView;
        this.labelView = labelView;
        this.contentLayout = contentLayout;
    }
}
