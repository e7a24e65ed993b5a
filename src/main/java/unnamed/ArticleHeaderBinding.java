/*
 * Data-binding holder for an article header: image, title, subtitle, date, a divider, a nested
 * ArticleMediaBinding2 as tag layout, and a bindable ItemViewModel2.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;

public abstract class ArticleHeaderBinding extends ViewDataBinding {

    @Bindable
    public ItemViewModel2 mViewModel;
    public final View divider;
    public final BaseTextView dateView;
    public final ImageView imageView;
    public final ArticleMediaBinding2 tagLayout;
    public final BaseTextView subtitleView;
    public final BaseTextView titleView;

    /**
     * Views arrive as image, title, tag layout, divider, subtitle, date, not in field order, so
     * callers must pass them in that sequence.
     */
    public ArticleHeaderBinding(Object obj, View view, ImageView imageView, BaseTextView baseTextView, ArticleMediaBinding2 articleMediaBinding2, View view2, BaseTextView baseTextView2, BaseTextView baseTextView3) {
        // ViewDataBinding receives 4 as its local field count.
        super(obj, view, 4);
        this.imageView = imageView;
        this.titleView = baseTextView;
        this.tagLayout = articleMediaBinding2;
        this.divider = view2;
        this.subtitleView = baseTextView2;
        this.dateView = baseTextView3;
    }
}
