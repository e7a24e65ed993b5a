/*
 * Data binding for an article body, a frame layout wrapping a web view, fed by a view model's
 * observable theme, padding, margin and HTML. Setters and change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views the set bits cover. The constructor marks everything dirty, so
 * the first pass also configures the web view.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.ArticleContentWebView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleContentBinding extends ArticleContentBinding2 {
    public final FrameLayout container;
    // Bit 0: theme changed, bit 1: view model set, bit 2: full rebind.
    public long dirtyFlags;

    public ArticleContentBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects two views from the layout: index 0 is the frame layout and index 1
        // the web view, as the private constructor casts them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ArticleContentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ArticleContentWebView) bindings[1]);
        // All bits are set until invalidateAll replaces them with the full-rebind bit 4, which
        // alone makes every branch of executeBindings run.
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        this.webView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int padding;
        int margin;
        long flags;
        String html;
        Theme theme;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next rebind instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArticleViewModel2 viewModel = this.viewModel;
        // Any of bits 0 to 2 means the theme is read again. Example: a theme-only change gives
        // flags 1, so bindFlags is 1 but flags & 6 is 0, leaving margin and padding at 0 and html
        // null, and only the theme branch below runs.
        long bindFlags = flags & 7;
        if (bindFlags != 0) {
            ObservableField<Theme> observableField = viewModel != null ? viewModel.theme : null;
            // The theme field is registered as local field 0 on each pass, so its later changes
            // come back through onFieldChange with that id.
            updateRegistration(0, observableField);
            theme = observableField != null ? observableField.get() : null;
            if ((flags & 6) == 0 || viewModel == null) {
                margin = 0;
                padding = 0;
                html = null;
            } else {
                padding = viewModel.padding;
                margin = viewModel.margin;
                html = viewModel.html;
            }
        } else {
            padding = 0;
            margin = 0;
            html = null;
            theme = null;
        }
        if ((flags & 6) != 0) {
            BindingAdapters.setMargin(this.container, margin);
            ViewBindingAdapter.setPaddingStart(this.container, padding);
            ViewBindingAdapter.setPaddingEnd(this.container, padding);
            ArticleContentWebView articleContentWebView = this.webView;
            Intrinsics.checkNotNullParameter(articleContentWebView, "<this>");
            // A null html leaves the page already shown; every load uses the same fixed base URL.
            if (html != null) {
                articleContentWebView.loadDataWithBaseURL("https://twitter.com", html, "text/html", "utf-8", null);
            }
        }
        if (bindFlags != 0) {
            BindingAdapters.applyTheme(this.container, theme, null);
            WebViewBindings.setWebTheme(this.webView, theme);
        }
        // Web view setup and the text zoom run only on a full rebind after invalidateAll, not on
        // theme or view model changes.
        if ((flags & 4) != 0) {
            ArticleContentWebView articleContentWebView = this.webView;
            Intrinsics.checkNotNullParameter(articleContentWebView, "<this>");
            ViewExtensions.configureWebView(articleContentWebView);
            WebView webView = this.webView;
            Intrinsics.checkNotNullParameter(webView, "<this>");
            // Text zoom is fixed at 100 percent.
            webView.getSettings().setTextZoom(100);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the theme registered in executeBindings, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelTheme((ObservableField) object, fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 6 is the id of the viewModel variable; any other id is declined by returning false.
        if (6 != variableId) {
            return false;
        }
        setViewModel((ArticleViewModel2) variable);
        return true;
    }

    public void setViewModel(ArticleViewModel2 articleViewModel2) {
        this.viewModel = articleViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    private boolean onChangeViewModelTheme(ObservableField<Theme> observableField, int fieldId) {
        // Only fieldId 0 marks the theme dirty; returning true tells the base binding to schedule
        // a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
