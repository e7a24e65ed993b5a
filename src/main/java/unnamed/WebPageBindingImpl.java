/*
 * Keeps the WebView's theme in step with a BrowserScreenState. setVm, a change of the state's
 * screenTheme field and invalidateAll each set a bit in mDirtyFlags under the instance lock.
 * executeBindings then takes and clears all the bits at once, reads the current theme and hands it
 * to WebViewBindings.setWebTheme.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

/**
 * Implementation of WebPageBinding (vm is variable 7). Dirty bits: 0x1 vm.screenTheme (the
 * screen theme), 0x2 vm, 0x4 full rebind.
 */
public final class WebPageBindingImpl extends WebPageBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public WebPageBindingImpl(@Nullable DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private WebPageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (WebView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (variableId == 7) {
            setVm((BrowserScreenState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable BrowserScreenState vm) {
        mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only changes reported for the field observed in slot 0 count. Returning true lets the
        // binding schedule a rebind.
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
        BrowserScreenState vm = mVm;
        // 0x7 covers all three bits, so a new vm, a theme change or a full rebind each re-apply
        // the theme.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Theme> themeField = vm != null ? vm.screenTheme : null;
            // Moves the slot-0 observation to the current vm's field, so later theme changes reach
            // onFieldChange; a null field leaves nothing observed.
            updateRegistration(0, themeField);
            Theme theme = themeField != null ? themeField.get() : null;
            WebViewBindings.setWebTheme(this.webview, theme);
        }
    }
}
