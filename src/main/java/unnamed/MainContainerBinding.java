/*
 * Declares the main container's binding: the switcher view, the main view model, and the content
 * view the switcher shows as its content pane. MainContainerBindingImpl supplies the setters and
 * pushes these values into the switcher. inflate creates the binding without a parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.R;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.SwitcherView;
import dk.tallazo.tv2regionerne.ui.MainViewModel;

/**
 * Binding of layout main_container: the switcher of the main screen, showing loading, the error
 * with retry, or the content (the tab pager) as the view model's state says.
 */
public abstract class MainContainerBinding extends ViewDataBinding {
    @NonNull
    public final SwitcherView switcher;

    @Bindable
    protected MainViewModel mViewModel;
    /**
     * The view is supplied from outside, not inflated from this layout.
     */
    @Bindable
    protected View mContent;

    /**
     * localFieldCount covers the view model's state and error fields, which the implementation
     * observes.
     */
    protected MainContainerBinding(Object component, View root, int localFieldCount, SwitcherView switcher) {
        super(component, root, localFieldCount);
        this.switcher = switcher;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    public abstract void setContent(@Nullable View content);

    @NonNull
    public static MainContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.main_container, null, false);
    }
}
