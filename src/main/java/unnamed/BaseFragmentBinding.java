/*
 * Binds a screen's BaseViewModel to the switcher of FragmentBaseBinding's layout. Setting a view
 * model, or a change in one of its three observed fields (state, error model, alternate pane),
 * adds a dirty bit and asks for a rebind. executeBindings then takes the bits under the lock and
 * pushes only the affected values into the switcher.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import dk.tallazo.tv2regionerne.core_ui_mobile.base.State;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.SwitcherView;

/**
 * Implementation of FragmentBaseBinding. Dirty bits: 0x1 state, 0x2 error view model, 0x4 view
 * model, 0x8 full rebind, 0x10 alternate view model.
 */
public final class BaseFragmentBinding extends FragmentBaseBinding {
    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows them.
     */
    private long mDirtyFlags = -1L;

    public BaseFragmentBinding(@Nullable DataBindingComponent component, View root) {
        // mapBindings finds the layout's two tagged views, container first and switcher second, at
        // the indexes the private constructor reads.
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private BaseFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 3, (ConstraintLayout) bindings[0], (SwitcherView) bindings[1]);
        this.container.setTag(null);
        this.switcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than adding to them: 0x8 is in every mask of
            // executeBindings, so it alone re-reads everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 6) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in every mask too, so a new view model re-registers all three fields and
            // resets every switcher value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports id 0, so other property ids cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 0 is the state, 1 the error model, and any other slot the alternate pane,
            // matching the registrations in executeBindings.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : localFieldId == 1 ? 0x2L : 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // A change that arrives during this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        State state = null;
        ErrorViewState errorViewModel = null;
        // Example: a state change alone (0x1) runs only this read and the final setState, so the
        // item binding, load model and error model stay as bound.
        if ((dirtyFlags & 0x1dL) != 0) {
            ObservableField<State> stateField = viewModel != null ? viewModel.getState() : null;
            updateRegistration(0, stateField);
            state = stateField != null ? stateField.get() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<ErrorViewState> errorField = viewModel != null ? viewModel.getErrorViewModel() : null;
            updateRegistration(1, errorField);
            errorViewModel = errorField != null ? errorField.get() : null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            switcher.setItemBinding(viewModel != null ? viewModel.getItemBinding() : null);
            switcher.setLoadViewModel(viewModel != null ? viewModel.getLoadViewModel() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            switcher.setErrorViewModel(errorViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<ThemeBinder> alternateField = viewModel != null ? viewModel.getAlternateItem() : null;
            updateRegistration(2, alternateField);
            switcher.setAlternateViewModel(alternateField != null ? alternateField.get() : null);
        }
        // The state is applied again after a new alternate pane, which the switcher attaches shown.
        if ((dirtyFlags & 0x1dL) != 0) {
            switcher.setState(state);
        }
    }
}
