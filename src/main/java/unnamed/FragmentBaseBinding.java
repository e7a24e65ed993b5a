/*
 * Abstract frame binding: it holds the container and switcher, lets each subclass declare how many
 * observable fields it watches, and keeps the base view model that the implementation binds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.R;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.SwitcherView;

/**
 * Binding of layout base_fragment: the screen frame of BaseFragment, a header slot and the
 * switcher that shows the view model's state.
 */
public abstract class FragmentBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final SwitcherView switcher;

    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Each subclass passes its own observable field count straight to ViewDataBinding.
     */
    protected FragmentBaseBinding(Object component, View root, int localFieldCount,
                                  ConstraintLayout container, SwitcherView switcher) {
        super(component, root, localFieldCount);
        this.container = container;
        this.switcher = switcher;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.base_fragment, null, false);
    }
}
