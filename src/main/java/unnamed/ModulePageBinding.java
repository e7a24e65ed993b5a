/*
 * Data-binding class for the module page layout. It exposes the list, container and swipe-refresh
 * views, plus a bindable view model that is set through the abstract setter. inflate creates the
 * binding from the module page layout with no parent and without attaching it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.ui.ModulePageViewModel;

public abstract class ModulePageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    @Bindable
    public ModulePageViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ModulePageBinding(final Object o, final View view, final RecyclerView recyclerView, final LinearLayout container, final SwipeRefreshLayout swipeRefresh) {
        // The third argument is the number of observable local fields the generated binding
        // tracks.
        super(o, view, 4);
        this.recyclerView = recyclerView;
        this.container = container;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(final ModulePageViewModel p0);

    public static ModulePageBinding inflate(final LayoutInflater inflater) {
        // With a null parent and attach set to false, the caller must add the returned root view
        // to a hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.module_page, null, false);
    }
}
