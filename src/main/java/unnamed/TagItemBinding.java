/*
 * Binds a Tag straight into tag_item's single title view and colours the text with the tag's
 * primary colour under the current theme. Setting variable 6 stores the tag and requests a rebind.
 * executeBindings clears the flags and writes both text and colour, passing null when no tag is
 * set. The theme is read at bind time, so a theme change reaches the view only at the next rebind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Tag;

/**
 * Binding of layout tag_item: a tag's title in the tag's colour for the screen's theme. Dirty bits:
 * 1 tag, 2 full rebind.
 */
public final class TagItemBinding extends ViewDataBinding {
    public final BaseTextView title;
    public Tag tag;
    /**
     * Public and starting at -1, so hasPendingBindings is true from construction; invalidateAll
     * sets it to 2 instead of adding the bit.
     */
    public long dirtyFlags = -1L;

    public TagItemBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        this.title = (BaseTextView) mapBindings(component, root, 1, null, null)[0];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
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
        // Any other variable id is refused with false and leaves the tag unchanged.
        if (6 != variableId) {
            return false;
        }
        this.tag = (Tag) variable;
        synchronized (this) {
            dirtyFlags |= 1L;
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
        TextViewBindingAdapter.setText(this.title, tag != null ? tag.getTitle() : null);
        BaseTextView.bindThemeWithColor(this.title, ThemeColors.currentTheme(), tag != null ? tag.getPrimaryColor() : null);
    }
}
