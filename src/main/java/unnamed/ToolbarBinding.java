/*
 * An abstract binding that holds the frame, the media collection view and the toolbar of the
 * article header layout, and the header state bound to them. Concrete subclasses supply
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.PaddedToolbar;
import dk.tallazo.tv2regionerne.feature_article.ui.views.MediaCollectionView;

/**
 * Binding of layout article_page_header: the article's media header under its toolbar, bound to
 * the header state.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final MediaCollectionView mediaCollectionView;
    public final PaddedToolbar toolbar;

    @Bindable
    protected MediaHeaderBinding viewModel;

    protected ToolbarBinding(Object component, View root, FrameLayout frameLayout, MediaCollectionView mediaCollectionView, PaddedToolbar toolbar) {
        // 13 is passed as the number of local observed fields, so up to 13 observables can be
        // registered on this binding.
        super(component, root, 13);
        this.frameLayout = frameLayout;
        this.mediaCollectionView = mediaCollectionView;
        this.toolbar = toolbar;
    }

    /**
     * Each subclass decides how the header state is stored and rebound.
     */
    public abstract void setViewModel(MediaHeaderBinding viewModel);
}
