/*
 * Shared binding logic for a layout whose root holds one button; subclasses name the model class
 * and choose which of the model's listeners the button gets. setVariable accepts only variable 6,
 * casts it and marks the binding dirty, and executeBindings then clears the flags and installs the
 * listener. A null model removes the listener. The dirty flags are only read or written under the
 * binding's own lock.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a pane whose one button (binding_1) runs its model's click listener;
 * the model is variable 6.
 */
public abstract class ButtonPaneBinding<T> extends ViewDataBinding {
    protected final Button button;
    private final Class<T> modelClass;
    private T viewModel;
    private long mDirtyFlags = -1L;

    protected ButtonPaneBinding(@Nullable DataBindingComponent component, View root, Class<T> modelClass) {
        super(component, root, 0);
        // The 2 counts the root at index 0 and the button at index 1; the tags are cleared once
        // read.
        Object[] bindings = mapBindings(component, root, 2, null, null);
        ((View) bindings[0]).setTag(null);
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        this.modelClass = modelClass;
        setRootTag(root);
        invalidateAll();
    }

    protected abstract View.OnClickListener clickListener(T viewModel);

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means a full rebind, and it replaces any flags already pending.
            mDirtyFlags = 0x2L;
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
        if (variableId != 6) {
            return false;
        }
        // Class.cast throws ClassCastException for a model of another class, while null passes and
        // later clears the listener.
        viewModel = modelClass.cast(variable);
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        button.setOnClickListener(viewModel != null ? clickListener(viewModel) : null);
    }
}
