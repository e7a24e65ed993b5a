/*
 * Keeps the main switcher in step with MainViewModel. Setters and field changes set dirty bits.
 * executeBindings reads the view model's state and error fields, registering them as local fields
 * 0 and 1, and passes only the affected values to the switcher. Bits are read and cleared together
 * under the lock, so a change arriving during a pass waits for the next one.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import dk.tallazo.tv2regionerne.core_ui_mobile.base.State;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.SwitcherView;
import dk.tallazo.tv2regionerne.ui.MainViewModel;

/**
 * Implementation of MainContainerBinding. Dirty bits: 0x1 state, 0x2 error view model, 0x4 view
 * model, 0x8 content, 0x10 full rebind.
 */
public final class MainContainerBindingImpl extends MainContainerBinding {
    private long mDirtyFlags = -1L;

    public MainContainerBindingImpl(@Nullable DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private MainContainerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 2, (SwitcherView) bindings[0]);
        this.switcher.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Ids 6 and 2 are the view model and the content; any other id is refused.
        if (variableId == 6) {
            setViewModel((MainViewModel) variable);
        } else if (variableId == 2) {
            setContent((View) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable View content) {
        mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local field 0 is the state, and any other is the error view model; only whole-value
            // changes (fieldId 0) count.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        State state = null;
        ErrorViewState errorViewModel = null;
        // 0x1d covers state, view model, content or full rebind. Content is included so the state
        // is pushed again after the content view changes.
        if ((dirtyFlags & 0x1dL) != 0) {
            ObservableField<State> stateField = viewModel != null ? viewModel.getState() : null;
            updateRegistration(0, stateField);
            state = stateField != null ? stateField.get() : null;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ObservableField<ErrorViewState> errorField = viewModel != null ? viewModel.getErrorViewModel() : null;
            updateRegistration(1, errorField);
            errorViewModel = errorField != null ? errorField.get() : null;
        }
        // Only a new view model or a full rebind replaces the item binding and the load model.
        if ((dirtyFlags & 0x14L) != 0) {
            switcher.setItemBinding(viewModel != null ? viewModel.getItemBinding() : null);
            switcher.setLoadViewModel(viewModel != null ? viewModel.getLoadViewModel() : null);
        }
        // The content and error model are passed before setState, so they are in place when the
        // state is applied. For example, after only setContent, bit 0x8 matches 0x18 and 0x1d, so
        // the content and state are pushed and the error branch is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            switcher.setContentView(mContent);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            switcher.setErrorViewModel(errorViewModel);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            switcher.setState(state);
        }
    }
}
