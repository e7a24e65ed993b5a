/*
 * Abstract data-binding base for a list item layout: holds an image, a divider, and title and
 * subtitle text views, plus the bindable item model that a generated subclass applies in setItem.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final View divider;
    public final TextView titleView;
    public final TextView subtitleView;
    @Bindable
    public ItemViewModel item;

    public ItemBindingBase(Object obj, View view, ImageView imageView, View divider, TextView titleView, TextView subtitleView) {
        // 6 is the number of local observable fields the binding tracks.
        super(obj, view, 6);
        this.imageView = imageView;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(ItemViewModel item);

    static {
        FIRST_VIEW_ID = 0;
    }

    public static final int FIRST_VIEW_ID;
}
