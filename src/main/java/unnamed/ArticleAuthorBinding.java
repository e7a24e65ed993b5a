/*
 * Binds an AuthorInfo to the author row. Setting the author marks bit 2, a change in the author's
 * observable screenTheme marks bit 1 through onFieldChange, and invalidateAll marks 4. Each pass
 * re-registers the theme field, rewrites texts, visibility, avatar size, padding and image only
 * when bit 2 or 4 is set, and reapplies the text theme whenever a theme is present.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

/**
 * Binding of layout article_author over ItemViewBinding: an author's avatar (AuthorInfo's size,
 * with its padding before the texts), name and e-mail, coloured for the screen's theme.
 * Dirty bits: 1 the theme field, 2 the author, 4 full rebind.
 */
public final class ArticleAuthorBinding extends ItemViewBinding {
    /**
     * -1 marks all bits pending until the constructor's invalidateAll narrows them to 4.
     */
    public long dirtyFlags = -1L;

    public ArticleAuthorBinding(@Nullable DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ArticleAuthorBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[1], (BaseTextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        if (6 != variableId) {
            return false;
        }
        this.viewModel = (AuthorInfo) variable;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered screenTheme, counts here, and only for property id 0,
        // which means the whole field changed; anything else is ignored.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        AuthorInfo info = this.viewModel;
        // The observation follows the current author: switching authors moves it to the new
        // author's screenTheme, and a null author removes it.
        updateRegistration(0, info != null ? info.screenTheme : null);
        Theme theme = info != null ? info.screenTheme.get() : null;
        // 6 covers bits 2 and 4, meaning the author changed or a full rebind was requested. A
        // theme-only change, bit 1, skips straight to the theme step.
        if ((dirty & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, info != null ? info.name : null);
            BindingAdapters.setVisible(this.titleView, info != null && info.hasName);
            TextViewBindingAdapter.setText(this.dateView, info != null ? info.email : null);
            BindingAdapters.setVisible(this.imageView, info != null && info.hasAvatar);
            // With no author the avatar is hidden, sized 0 by 0, and given no end padding.
            BindingAdapters.setLayoutWidth(this.imageView, info != null ? info.avatarSize : 0);
            BindingAdapters.setLayoutHeight(this.imageView, info != null ? info.avatarSize : 0);
            ViewBindingAdapter.setPaddingEnd(this.imageView, info != null ? info.avatarPadding : 0);
            // Only the avatar URL is passed to loadImage; all its other options are left null.
            BindingUtils.loadImage(this.imageView, info != null ? info.avatarUrl : null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // Applied on every pass that has a theme, not only on bit 1, so each rebind recolours the
        // name and e-mail; a null theme leaves their colours unchanged.
        if (theme != null) {
            BaseTextView.bindTextTheme(this.titleView, theme, null);
            BaseTextView.bindTextTheme((BaseTextView) this.dateView, theme, null);
        }
    }
}
