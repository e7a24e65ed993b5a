/*
 * Binds a TableCellItem to a single BaseTextView. setVariable stores the cell and sets bit 2.
 * onFieldChange sets bit 1 when the cell's theme field changes. executeBindings takes and clears
 * the flags under the object lock, then applies text, typeface, width and theme colours.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

/**
 * Binding of layout article_content_table_cell: a cell of an article's table, its text (bold in a
 * header cell) in the row's column width, coloured for the theme.
 * Dirty bits: 1 theme, 2 cell, 4 full rebind.
 */
public final class ArticleContentTableCellBinding extends ViewDataBinding {
    public final BaseTextView text;
    public ArticleContentTable.TableCellItem cell;
    public long dirtyFlags = -1L;

    public ArticleContentTableCellBinding(@Nullable DataBindingComponent component, View root) {
        // One observable slot, local field 0, for the cell's theme field.
        super(component, root, 1);
        // The text view is the only mapped view, at index 0.
        this.text = (BaseTextView) mapBindings(component, root, 1, null, null)[0];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 4 alone is enough, because executeBindings treats it
            // like a cell change.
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
        // Only id 6 (BR.viewModel) is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (6 != variableId) {
            return false;
        }
        this.cell = (ArticleContentTable.TableCellItem) variable;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the theme field registered in executeBindings; a change marks bit 1 so
        // a rebind runs.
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
        ObservableField<Theme> theme = cell != null ? cell.theme : null;
        // Registers again on every pass, so the binding follows the current cell's theme field and
        // drops the previous one; a null cell clears the registration.
        updateRegistration(0, theme);
        // Text, typeface and width change only on a new cell (2) or a full rebind (4). A
        // theme-only change (1) skips them, and a null cell leaves the old values shown.
        if ((dirtyFlags & 6L) != 0L && cell != null) {
            TextViewBindingAdapter.setText(this.text, cell.text);
            this.text.setTypeface(cell.header ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            BindingAdapters.setLayoutWidth(this.text, cell.width);
        }
        // The theme is applied on every pass, whichever bit is set, but only while the field holds
        // a value.
        if (theme != null && theme.get() != null) {
            BaseTextView.bindTextTheme(this.text, theme.get(), null);
        }
    }
}
