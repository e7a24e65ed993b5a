/*
 * Abstract base for a search hit cell's binding: it stores the views and the model field that a
 * generated subclass fills and binds, with no binding logic of its own.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;

/**
 * Base of the binding of layout video_search_cell: a search hit's card, image, title, meta text
 * (duration) and info text (subtitle or date); the model is variable 6.
 */
public abstract class VideoSearchCellBinding extends ViewDataBinding {
    public final View cardView;
    public final BaseTextView titleView;
    public final ImageView imageView;
    public final BaseTextView infoView;
    public final BaseTextView metaView;
    protected VideoSearchCellModel model;

    protected VideoSearchCellBinding(DataBindingComponent component, View root, View cardView, BaseTextView titleView, ImageView imageView, BaseTextView infoView, BaseTextView metaView) {
        // 1 is the number of observable fields a subclass may register on the model for change
        // tracking.
        super(component, root, 1);
        this.cardView = cardView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.infoView = infoView;
        this.metaView = metaView;
    }
}
