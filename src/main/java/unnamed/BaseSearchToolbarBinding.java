/*
 * Exposes the page header's search bar and toolbar as final fields set in the constructor, plus
 * the bindable SearchViewModel. The third argument to ViewDataBinding reserves eleven slots for
 * observable fields watched through updateRegistration.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.SearchBar;

/**
 * The generated base of the module page header's binding (layout module_page_header): its search
 * bar and toolbar and the bound SearchViewModel (variable 6).
 */
public abstract class BaseSearchToolbarBinding extends ViewDataBinding {
    public final SearchBar searchBar;
    public final Toolbar toolbar;
    @Bindable
    protected SearchViewModel mViewModel;

    protected BaseSearchToolbarBinding(final Object bindingComponent, final View root, final SearchBar searchBar, final Toolbar toolbar) {
        super(bindingComponent, root, 11);
        this.searchBar = searchBar;
        this.toolbar = toolbar;
    }
}
