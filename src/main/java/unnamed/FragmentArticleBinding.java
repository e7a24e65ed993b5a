/*
 * Abstract binding for the article page: it exposes the list view and keeps the header state and
 * article view model that the implementation binds, reached through the layout's own inflate().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.tallazo.tv2regionerne.R;
import dk.tallazo.tv2regionerne.feature_article.ui.ArticleViewModel;

/**
 * Binding of layout article_page: the article's list under its collapsing header, bound to the
 * article view model and its header state.
 */
public abstract class FragmentArticleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The header state, typed as a MediaHeaderBinding.
     */
    @Bindable
    protected MediaHeaderBinding mViewState;

    /**
     * Both getters return the last stored value, null until one is set.
     */
    @Bindable
    protected ArticleViewModel mViewModel;

    protected FragmentArticleBinding(Object component, View root, RecyclerView recyclerView) {
        // Five observable fields are reserved for the implementation to watch.
        super(component, root, 5);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewState(@Nullable MediaHeaderBinding viewState);

    @Nullable
    public MediaHeaderBinding getViewState() {
        return mViewState;
    }

    public abstract void setViewModel(@Nullable ArticleViewModel viewModel);

    @Nullable
    public ArticleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding class registered for article_page.
        return DataBindingUtil.inflate(inflater, R.layout.article_page, root, attachToRoot);
    }
}
