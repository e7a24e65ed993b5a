package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;

/**
 * Binding of layout article_author: an author's name and title, coloured for the screen's theme.
 * Dirty bits: 1 author, 2 full rebind.
 */
public final class ArticleAuthorBinding extends ViewDataBinding {
    public final BaseTextView name;
    public final BaseTextView title;
    public Author author;
    public long dirtyFlags = -1L;

    public ArticleAuthorBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        Object[] bindings = mapBindings(component, root, 3, null, null);
        this.name = (BaseTextView) bindings[1];
        this.title = (BaseTextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.name.setTag(null);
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
        if (6 != variableId) {
            return false;
        }
        this.author = (Author) variable;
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
        TextViewBindingAdapter.setText(this.name, author != null ? author.name : null);
        TextViewBindingAdapter.setText(this.title, author != null ? author.title : null);
        BaseTextView.bindTextTheme(this.name, ThemeColors.currentTheme(), null);
        BaseTextView.bindTextTheme(this.title, ThemeColors.currentTheme(), null);
    }
}
