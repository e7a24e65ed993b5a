/*
 * Holds the binding logic shared by all tag layouts, whose subclasses only supply the title view.
 * Setting the view model, directly or as variable 6, stores it, marks it dirty and requests a
 * rebind. executeBindings then clears the flags and writes the tag's title, or null when no model
 * is set. No fields are observed, so a change inside the model shows only after the model is set
 * again or the binding is invalidated.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the tag layouts' bindings (tag_text, tag_background, tag_square, tag_line): the view
 * model (variable 6) puts the tag's title into the title view.
 */
public abstract class TagBinding extends ViewDataBinding {
    public final TextView title;

    @Bindable
    protected TagViewModel mViewModel;

    /**
     * Starts at -1 with every bit set, so a new binding reports pending bindings until its first
     * executeBindings; invalidateAll replaces the flags instead of adding to them.
     */
    private long mDirtyFlags = -1L;

    protected TagBinding(Object component, View root, TextView title) {
        super(component, root, 0);
        this.title = title;
    }

    public void setViewModel(@Nullable TagViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public TagViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        setViewModel((TagViewModel) variable);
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
        // Every rebind rewrites the title, whichever bit was dirty.
        title.setText(mViewModel != null ? mViewModel.getTag().getTitle() : null);
    }
}
