/*
 * Abstract data-binding class for the media_view_image layout, exposing its ImageView and a
 * bindable MediaViewModel that subclasses set through setViewModel; inflate builds it with
 * DataBindingUtil under the given parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    @Bindable
    public MediaView.MediaViewModel viewModel;

    public ImageBinding(Object bindingComponent, View root, ImageView imageView) {
        // 2 is the number of observable local fields the binding tracks.
        super(bindingComponent, root, 2);
        this.imageView = imageView;
    }

    public abstract void setViewModel(MediaView.MediaViewModel viewModel);

    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.media_view_image, root, attachToRoot);
    }
}
