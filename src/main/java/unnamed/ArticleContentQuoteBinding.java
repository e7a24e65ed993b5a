/*
 * Binds an ArticleQuoteItem to the quote's text and author views. setVariable stores the item and
 * marks bit 1. executeBindings clears the flags without reading them, rewrites both texts on every
 * pass, and applies ThemeColors.currentTheme() to both views, so the colours follow whatever theme
 * is current at each rebind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.feature_article.ui.ArticleQuoteItem;

/**
 * Binding of layout article_content_quote: a quote and its author, coloured for the screen's theme.
 * Dirty bits: 1 item, 2 full rebind.
 */
public final class ArticleContentQuoteBinding extends ViewDataBinding {
    public final BaseTextView text;
    public final BaseTextView author;
    public ArticleQuoteItem item;
    public long dirtyFlags = -1L;

    public ArticleContentQuoteBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        // 3 views are mapped: slot 0 is the outer view, which only has its tag cleared, then the
        // quote text and the author.
        Object[] bindings = mapBindings(component, root, 3, null, null);
        this.text = (BaseTextView) bindings[1];
        this.author = (BaseTextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.text.setTag(null);
        this.author.setTag(null);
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
        if (6 != variableId) {
            return false;
        }
        this.item = (ArticleQuoteItem) variable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a theme change alone never triggers a rebind; the new theme is
        // picked up only when something else requests one.
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Since the flags are never checked, every rebind, even one with nothing changed, rewrites
        // both views.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // With no item both views get null text, but they are still themed.
        TextViewBindingAdapter.setText(this.text, item != null ? item.getQuote().getText() : null);
        TextViewBindingAdapter.setText(this.author, item != null ? item.getQuote().getAuthor() : null);
        BaseTextView.bindTextTheme(this.text, ThemeColors.currentTheme(), null);
        BaseTextView.bindTextTheme(this.author, ThemeColors.currentTheme(), null);
    }
}
