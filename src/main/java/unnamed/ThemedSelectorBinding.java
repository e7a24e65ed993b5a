/*
 * Data binding that pushes an OptionItem onto a SelectorButton: its click handler and option name
 * as text, its checked flag as selection, its label as content description and its screen theme as
 * the button theme. Setting the item, or a change in one of its three observed fields, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the
 * lock, then updates only the view properties whose bits are set.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.SelectorButton;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

/**
 * Binds an OptionItem onto a SelectorButton. Bits: 0x1 screenTheme, 0x2 checked, 0x4 label, 0x8 mV,
 * 0x10 invalidate all.
 */
public final class ThemedSelectorBinding extends SelectorBindingBase {

    public final SelectorButton selectorButton;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with the
     * invalidate-all bit alone.
     */
    public long mDirtyFlags = -1L;

    public ThemedSelectorBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root);
        // mapBindings collects the layout's two bound views: index 0 is the root FrameLayout and
        // index 1 the SelectorButton; both tags are then cleared.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((FrameLayout) mapBindings[0]).setTag((Object) null);
        (this.selectorButton = (SelectorButton) mapBindings[1]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    private boolean onChangeV_screenTheme(final ObservableField themeField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeV_checked(final ObservableBoolean observableBoolean, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeV_label(final ObservableField<String> observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local ids match the updateRegistration slots: 0 screenTheme, 1 checked, 2 label. Non-zero
        // field ids inside each handler are ignored.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeV_label((ObservableField<String>) o, n2);
            }
            case 1: {
                return this.onChangeV_checked((ObservableBoolean) o, n2);
            }
            case 0: {
                return this.onChangeV_screenTheme((ObservableField) o, n2);
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Only variable id 6 is accepted; any other id returns false and nothing is stored.
        if (6 != n) {
            return false;
        }
        // The item is stored before its bit is set, so the requested rebind reads the new item.
        this.mV = (OptionItem) o;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared in one locked step, so changes arriving during binding
            // set fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        final OptionItem mV = this.mV;
        String optionName;
        boolean checked2;
        String labelValue;
        ClickHandler2 clickHandler2;
        Theme screenThemeValue;
        // 0x1F covers all five bits; each mask below joins one field bit with the item (0x8) and
        // invalidate-all (0x10) bits, e.g. 0x19 for theme.
        if ((mDirtyFlags & 0x1FL) != 0x0L) {
            // Name and click handler are plain reads of the item, so only a new item or a full
            // invalidate refreshes them.
            if ((mDirtyFlags & 0x18L) != 0x0L && mV != null) {
                optionName = mV.optionName;
                clickHandler2 = mV.clickListener;
            }
            else {
                optionName = null;
                clickHandler2 = null;
            }
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                ThemeManager.ThemeHolder screenTheme;
                if (mV != null) {
                    screenTheme = mV.screenTheme;
                }
                else {
                    screenTheme = null;
                }
                // updateRegistration moves the observer in slot 0 to the current theme holder, or
                // drops it when null, so later changes arrive at onFieldChange with local id 0.
                this.updateRegistration(0, screenTheme);
                if (screenTheme != null) {
                    screenThemeValue = (Theme) screenTheme.get();
                }
                else {
                    screenThemeValue = null;
                }
            }
            else {
                screenThemeValue = null;
            }
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                ObservableBoolean checked;
                if (mV != null) {
                    checked = mV.checked;
                }
                else {
                    checked = null;
                }
                this.updateRegistration(1, checked);
                if (checked != null) {
                    checked2 = checked.get();
                }
                else {
                    checked2 = false;
                }
            }
            else {
                checked2 = false;
            }
            if ((mDirtyFlags & 0x1CL) != 0x0L) {
                ObservableField<String> label;
                if (mV != null) {
                    label = mV.label;
                }
                else {
                    label = null;
                }
                this.updateRegistration(2, label);
                if (label != null) {
                    labelValue = label.get();
                }
                else {
                    labelValue = null;
                }
            }
            else {
                labelValue = null;
            }
        }
        else {
            labelValue = null;
            optionName = null;
            screenThemeValue = null;
            checked2 = false;
            clickHandler2 = null;
        }
        // View updates run outside the lock, each gated by the mask used when its value was read;
        // a theme-only change (0x1) reaches only setButtonTheme.
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            BindingAdapters.setOnClickListener(this.selectorButton, clickHandler2);
            TextViewBindingAdapter.setText(this.selectorButton, optionName);
        }
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            this.selectorButton.setSelected(checked2);
        }
        // The build-SDK check limits the content description to SDK 4 and above.
        if ((mDirtyFlags & 0x1CL) != 0x0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.selectorButton.setContentDescription(labelValue);
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            this.selectorButton.setButtonTheme(screenThemeValue);
        }
    }
}
