/*
 * Renders a WebPageArgs onto the header's buttons and title. setViewModel and any change the
 * observed model reports set bit 0x1, and invalidateAll sets 0x2, all under the instance lock.
 * executeBindings takes and clears the flags, then rewrites every view from the current model at
 * once, so even a title change sets the handlers and visibilities again.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementation of WebPageHeaderBinding. Dirty bits: 0x1 view model (set, or its title changed),
 * 0x2 full rebind.
 */
public final class WebPageHeaderBindingImpl extends WebPageHeaderBinding {
    private long mDirtyFlags = -1L;

    public WebPageHeaderBindingImpl(@Nullable DataBindingComponent component, View root) {
        // mapBindings yields five views: the root at index 0, then back, title, reload and close.
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private WebPageHeaderBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (ImageButton) bindings[1], (TextView) bindings[2],
            (ImageButton) bindings[3], (ImageButton) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.webPageBack.setTag(null);
        this.webPageTitle.setTag(null);
        this.webPageReload.setTag(null);
        this.webPageClose.setTag(null);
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
        if (variableId == 6) {
            setViewModel((WebPageArgs) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WebPageArgs viewModel) {
        // Observes the model in slot 0, so the notifyChange that a title change triggers comes
        // back through onFieldChange.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BaseObservable.notifyChange reports field id 0, so that is the change that marks the
        // model dirty.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        WebPageArgs viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        String title = null;
        // Defaults for a null model: no title, no handlers, and back and close hidden.
        int navigationVisibility = View.GONE;
        OnClickListener backHandler = null;
        OnClickListener reloadHandler = null;
        OnClickListener closeHandler = null;
        if (viewModel != null) {
            title = viewModel.getTitle();
            // Reload's visibility is never set here; only back and close follow showNavigation.
            navigationVisibility = viewModel.getShowNavigation() ? View.VISIBLE : View.GONE;
            backHandler = viewModel.getBackHandler();
            reloadHandler = viewModel.getReloadHandler();
            closeHandler = viewModel.getCloseHandler();
        }
        this.webPageBack.setOnClickListener(backHandler);
        this.webPageBack.setVisibility(navigationVisibility);
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a rebind
        // for another reason leaves the title as it is.
        TextViewBindingAdapter.setText(this.webPageTitle, title);
        this.webPageReload.setOnClickListener(reloadHandler);
        this.webPageClose.setOnClickListener(closeHandler);
        this.webPageClose.setVisibility(navigationVisibility);
    }
}
