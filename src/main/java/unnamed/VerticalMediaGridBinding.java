/*
 * Abstract base that holds the grid's two views and its view model; a generated subclass
 * implements setViewModel and the binding itself.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.AlphabetIndexView;

/**
 * The generated base of the series grid's binding (layout vertical_media_grid): the letter index,
 * the grid and the bound VerticalMediaGridViewModel (variable 6).
 */
public abstract class VerticalMediaGridBinding extends ViewDataBinding {
    public final AlphabetIndexView indexView;
    public final RecyclerView recyclerView;
    @Bindable
    protected VerticalMediaGridViewModel viewModel;

    protected VerticalMediaGridBinding(Object bindingComponent, View root, AlphabetIndexView indexView, RecyclerView recyclerView) {
        // 3 is how many observable fields a subclass may register for change tracking.
        super(bindingComponent, root, 3);
        this.indexView = indexView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(VerticalMediaGridViewModel viewModel);
}
