/*
 * Data-binding holder for a media list item, also nested as ArticleHeaderBinding's tag layout:
 * title, subtitle and date text, an image, a MediaView, a play button and a TagView, with a
 * HorizontalListItemBase as its bindable model.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.PlayImageView;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.TagView;
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;

public abstract class ArticleMediaBinding2 extends ViewDataBinding {

    @Bindable
    public HorizontalListItemBase mViewModel;
    public final BaseTextView dateView;
    public final ImageView imageView;
    public final MediaView mediaView;
    public final PlayImageView playButton;
    public final TagView tagView;
    public final BaseTextView subtitleView;
    public final BaseTextView titleView;

    /**
     * Arguments come as title, media view, image, play button, tag view, subtitle, date; callers
     * must follow this order rather than the field order.
     */
    public ArticleMediaBinding2(Object obj, View view, BaseTextView baseTextView, MediaView mediaView, ImageView imageView, PlayImageView playImageView, TagView tagView, BaseTextView baseTextView2, BaseTextView baseTextView3) {
        // ViewDataBinding gets 1 as its local field count, against 4 in the header binding.
        super(obj, view, 1);
        this.titleView = baseTextView;
        this.mediaView = mediaView;
        this.imageView = imageView;
        this.playButton = playImageView;
        this.tagView = tagView;
        this.subtitleView = baseTextView2;
        this.dateView = baseTextView3;
    }

    public abstract void setViewModel(HorizontalListItemBase horizontalListItemBase);
}
