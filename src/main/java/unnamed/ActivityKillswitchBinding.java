/*
 * Binds a KillSwitchViewModel to the kill-switch screen's title, message and link button. Setting
 * the view model marks bit 0x1 and requests a rebind, and the constructor marks 0x2 so that the
 * first pass always runs. executeBindings takes and clears the flags under the lock, then writes
 * every view from the model's getters. With no view model the texts become null, and the link
 * loses its click handler and is hidden.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.tallazo.tv2regionerne.feature_killswitch_ui_mobile.ui.KillSwitchViewModel;

/**
 * Implementation of KillSwitchBinding. Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public final class ActivityKillswitchBinding extends KillSwitchBinding {
    /**
     * -1 marks everything pending until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityKillswitchBinding(@Nullable DataBindingComponent component, View root) {
        // mapBindings collects 4 views: slots 1 to 3 are the title, message and link passed to the
        // superclass, and slot 0 only has its tag cleared.
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ActivityKillswitchBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2],
            (Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.killSwitchTitle.setTag(null);
        this.killSwitchMessage.setTag(null);
        this.killSwitchLink.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // 6 is the id of the view model variable; any other id is refused with false and changes
        // nothing.
        if (variableId == 6) {
            setViewModel((KillSwitchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable KillSwitchViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying with id 6 tells observers of the binding's viewModel property that it changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a setViewModel that arrives during
        // binding marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KillSwitchViewModel viewModel = mViewModel;
        // Both bits lead to the same work: if either is set, every view is rewritten. With neither
        // set, for example on a pass after nothing changed, binding returns early.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        String title = null;
        String message = null;
        String linkText = null;
        // These defaults apply when there is no view model: null texts, no click handler, and a
        // hidden link.
        int linkVisibility = View.GONE;
        OnClickListener linkHandler = null;
        if (viewModel != null) {
            title = viewModel.getTitle();
            message = viewModel.getMessage();
            linkText = viewModel.getLinkText();
            // A false getShowLink hides the link with GONE, so it takes no space, rather than
            // INVISIBLE.
            linkVisibility = viewModel.getShowLink() ? View.VISIBLE : View.GONE;
            linkHandler = viewModel.getLinkHandler();
        }
        TextViewBindingAdapter.setText(this.killSwitchTitle, title);
        TextViewBindingAdapter.setText(this.killSwitchMessage, message);
        TextViewBindingAdapter.setText(this.killSwitchLink, linkText);
        this.killSwitchLink.setOnClickListener(linkHandler);
        this.killSwitchLink.setVisibility(linkVisibility);
    }
}
