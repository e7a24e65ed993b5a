package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    @Bindable
    public StyleItem viewModel;

    public ImageBinding(Object bindingComponent, View root, ImageView imageView) {
        // The 2 is the local field count passed to ViewDataBinding.
        super(bindingComponent, root, 2);
        this.imageView = imageView;
    }

    /**
     * Implemented by generated subclasses.
     */
    public abstract void setViewModel(StyleItem styleItem);
}
