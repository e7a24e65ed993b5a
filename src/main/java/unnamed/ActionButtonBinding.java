/*
 * Data-binding holder for an action-button layout: the constructor receives the already-inflated
 * button, title, icon and subtitle views and keeps them as final fields. The bindable viewModel
 * field carries the ViewState that the layout reads.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.core_ui_shared.views.PrimaryActionButton;

public abstract class ActionButtonBinding extends ViewDataBinding {


    public final PrimaryActionButton actionButton;


    public final BaseTextView titleView;

    public final ImageView iconView;

    public final BaseTextView subtitleView;


    @Bindable
    public ViewState viewModel;

    public ActionButtonBinding(Object obj, View view, PrimaryActionButton primaryActionButton, BaseTextView baseTextView, ImageView imageView, BaseTextView baseTextView2) {
        super(obj, view, 1);
        this.actionButton = primaryActionButton;
        this.titleView = baseTextView;
        this.iconView = imageView;
        this.subtitleView = baseTextView2;
    }
}
