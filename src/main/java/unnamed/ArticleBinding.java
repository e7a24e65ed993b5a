/*
 * Base binding for a layout with title, subtitle, footer and caption texts, an image, a frame
 * container and two lists, exposing each view as a final field alongside a bindable ItemViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;

public abstract class ArticleBinding extends ViewDataBinding {

    public final RecyclerView list;

    public final BaseTextView title;

    public final FrameLayout container;

    public final ImageView image;

    public final BaseTextView subtitle;

    public final BaseTextView footer;

    public final RecyclerView secondaryList;

    public final BaseTextView caption;

    @Bindable
    public ItemViewModel viewModel;

    public ArticleBinding(Object obj, View view, RecyclerView list, BaseTextView title, FrameLayout container, ImageView image, BaseTextView subtitle, BaseTextView footer, RecyclerView secondaryList, BaseTextView caption) {
        // The 1 tells the ViewDataBinding base that the layout has one observable local field.
        super(obj, view, 1);
        this.list = list;
        this.title = title;
        this.container = container;
        this.image = image;
        this.subtitle = subtitle;
        this.footer = footer;
        this.secondaryList = secondaryList;
        this.caption = caption;
    }
}
