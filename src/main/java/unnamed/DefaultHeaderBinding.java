/*
 * Binds a ModuleHeaderItem to a header row. setVariable, onFieldChange and invalidateAll only set
 * dirty bits under the binding's lock, and a rebind follows. executeBindings then takes and clears
 * the bits and re-registers the item's theme field. It writes the texts, button visibility and
 * listener only when the item changed or on a full rebind. Theme colours are applied on every pass
 * that finds a theme.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType;
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

/**
 * Data-binding class of layout default_header: a module's header row (ModuleHeaderItem), its
 * upper-cased title in the header's text style and its optional button.
 */
public final class DefaultHeaderBinding extends ViewDataBinding {
    // 0x1: the theme field changed, 0x2: the item was replaced, 0x4: a full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final BaseTextView titleView;
    public final TextView buttonView;
    @Nullable
    public ModuleHeaderItem item;

    public DefaultHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views, root included, in the order the constructor reads
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DefaultHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, used at local id 0 by the item's theme field.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (BaseTextView) bindings[1];
        this.titleView.setTag(null);
        this.buttonView = (TextView) bindings[2];
        this.buttonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (6 != variableId) {
            return false;
        }
        this.item = (ModuleHeaderItem) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change notification (BR._all) of the theme field counts; a change to
        // a single property id returns false and is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModuleHeaderItem item = this.item;
        String title = null;
        TextStyleType titleStyle = null;
        String buttonTitle = null;
        boolean hasButton = false;
        View.OnClickListener onClick = null;
        ColorPair buttonColors = null;
        ObservableField<Theme> themeField = null;
        Theme theme = null;

        if (item != null) {
            title = item.titleUpper;
            titleStyle = item.titleStyle;
            buttonTitle = item.buttonTitle;
            hasButton = item.hasButton;
            onClick = item.onClickCommand;
            buttonColors = item.clickHandler;
            themeField = item.themeField;
        }
        // Registered on every pass, so a replaced item's theme field stops driving this binding.
        updateRegistration(0, themeField);
        if (themeField != null) {
            theme = themeField.get();
        }

        // 0x6 covers a replaced item (0x2) and a full rebind (0x4); a theme-only change (0x1)
        // skips these setters, since the texts come from the item alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleView.setText(title);
            // A null style leaves the view's previous style in place.
            if (titleStyle != null) {
                this.titleView.setTextStyleType(titleStyle);
            }
            this.buttonView.setText(buttonTitle);
            BindingAdapters.setVisible(this.buttonView, hasButton);
            this.buttonView.setOnClickListener(onClick);
        }
        // Runs on any flag whenever a theme is present, so a new item also gets recoloured; with
        // no theme the old colours stay.
        if (theme != null) {
            BaseTextView.bindTextTheme(this.titleView, theme, null);
            if (buttonColors != null) {
                this.buttonView.setTextColor(ThemeColors.pickColor(theme, buttonColors));
            }
        }
    }
}
