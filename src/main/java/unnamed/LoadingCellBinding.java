/*
 * Resizes the loading cell from its item's observable state. setVariable stores the item, and
 * executeBindings registers that state as local field 0 and sets the root's height from it.
 * onFieldChange marks bit 1 when the state changes, and executeBindings takes and clears the bits
 * under one lock.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout loading_cell: the cell's height follows its LoadingItem's state (0 hidden,
 * -2 wrap content while the next page loads). Dirty bits: 1 state, 2 item, 4 full rebind.
 */
public final class LoadingCellBinding extends ViewDataBinding {
    public final View rootView;
    public LoadingItem item;
    public long dirtyFlags = -1L;

    public LoadingCellBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 1);
        this.rootView = (View) mapBindings(component, root, 1, null, null)[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (6 != variableId) {
            return false;
        }
        this.item = (LoadingItem) variable;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of the state field count; returning true asks for a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableInt state = item != null ? item.getState() : null;
        // Re-registered on each pass, so observation follows a new item's state and stops when the
        // item is null.
        updateRegistration(0, state);
        // For example, when the state changes from 0 to -2, bit 1 is set and the root's height
        // becomes wrap content. With no item, the height is left as it was.
        if ((dirtyFlags & 7L) != 0L && state != null) {
            BindingAdapters.setLayoutHeight(this.rootView, state.get());
        }
    }
}
