/*
 * Binds an AppLinkItem to its card. setVariable stores the item and marks bit 0x1, and the
 * constructor marks 0x2. executeBindings clears the flags under the lock, wires the close button
 * on a full rebind, and copies the item's texts, icon, icon padding, shape and click listener to
 * the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Data-binding class of layout app_link: the app-link module card (AppLinkItem, variable 6), its
 * title, description, the button with the linked app's icon, and the close button that runs the
 * item's dismiss action.
 */
public final class AppLinkBinding extends ViewDataBinding {
    // 0x1: the item was replaced, 0x2: a full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageButton closeView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final MaterialButton buttonView;
    @Nullable
    public AppLinkItem item;
    /**
     * Reads the item when tapped, not when wired, so the close button always acts for the item
     * bound at that moment. With no item a tap does nothing.
     */
    private final View.OnClickListener mCallback1 = view -> {
        AppLinkItem item = this.item;
        if (item != null) {
            item.getOnAction().invoke();
        }
    };

    public AppLinkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views are mapped: slot 0 is the root layout, then come the close button, title,
        // description and action button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private AppLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeView = (ImageButton) bindings[1];
        this.closeView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.descriptionView = (TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.buttonView = (MaterialButton) bindings[4];
        this.buttonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable 6, the item, is accepted; other ids return false and change nothing.
        if (6 != variableId) {
            return false;
        }
        this.item = (AppLinkItem) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppLinkItem item = this.item;
        // The close listener is set only on a full rebind, because it looks up the current item
        // itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeView.setOnClickListener(mCallback1);
        }
        // Either bit rebinds the item's fields. For example, after setVariable(6, null) bit 0x1 is
        // set but the null check skips the whole block, so the card keeps its previous texts, icon
        // and listener.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.titleView.setText(item.getTitle());
            this.descriptionView.setText(item.getDescription());
            this.buttonView.setText(item.getButtonText());
            this.buttonView.setIcon(ThemeColors.pickDrawable(null, item.getIcon()));
            this.buttonView.setIconPadding(item.getIconPadding());
            this.buttonView.setShapeAppearanceModel(item.getShape());
            this.buttonView.setOnClickListener(item.getClickListener());
        }
    }
}
