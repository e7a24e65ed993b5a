/*
 * Binds an ArticleTextItem to a single BaseTextView and follows the item's ObservableField<Theme>.
 * setVariable sets bit 2 and a theme change sets bit 1. executeBindings takes and clears the flags
 * under the lock, then sets the text and the theme colours.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.feature_article.ui.ArticleTextItem;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

/**
 * Binding of layout article_content_text: a text block of an article, coloured for the theme.
 * Dirty bits: 1 theme, 2 item, 4 full rebind.
 */
public final class ArticleContentTextBinding extends ViewDataBinding {
    public final BaseTextView text;
    public ArticleTextItem item;
    public long dirtyFlags = -1L;

    public ArticleContentTextBinding(@Nullable DataBindingComponent component, View root) {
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
            // A full rebind; executeBindings treats bit 4 like an item change.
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
        // Only id 6 (BR.viewModel) is this layout's variable; other ids are refused with false.
        if (6 != variableId) {
            return false;
        }
        this.item = (ArticleTextItem) variable;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item's theme field, registered in executeBindings.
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
        ObservableField<Theme> theme = item != null ? item.getTheme() : null;
        // Switches the registration to the current item's theme field on every pass; null when no
        // item is set.
        updateRegistration(0, theme);
        // Unlike the table cell binding, a null item here clears the text, because setText
        // receives null.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.text, item != null ? item.getText() : null);
        }
        // Theme colours are applied on every pass as long as the field holds a value.
        if (theme != null && theme.get() != null) {
            BaseTextView.bindTextTheme(this.text, theme.get(), null);
        }
    }
}
