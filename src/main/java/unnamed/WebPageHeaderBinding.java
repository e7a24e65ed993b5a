/*
 * Declares the binding for the web page header layout. It exposes the back, title, reload and
 * close views and the WebPageArgs model they show, and WebPageHeaderBindingImpl implements
 * setViewModel and copies the model's title, handlers and navigation flag onto these views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout web_page_header: a web page's title with back, reload and close buttons
 * (model WebPageArgs, variable 6).
 */
public abstract class WebPageHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton webPageBack;
    @NonNull
    public final TextView webPageTitle;
    @NonNull
    public final ImageButton webPageReload;
    @NonNull
    public final ImageButton webPageClose;

    @Bindable
    protected WebPageArgs mViewModel;

    protected WebPageHeaderBinding(Object component, View root, int localFieldCount,
                                   ImageButton webPageBack, TextView webPageTitle,
                                   ImageButton webPageReload, ImageButton webPageClose) {
        super(component, root, localFieldCount);
        this.webPageBack = webPageBack;
        this.webPageTitle = webPageTitle;
        this.webPageReload = webPageReload;
        this.webPageClose = webPageClose;
    }

    /**
     * Implementations also observe the model, so a later title change reaches the title view
     * without calling this again.
     */
    public abstract void setViewModel(@Nullable WebPageArgs viewModel);

    @Nullable
    public WebPageArgs getViewModel() {
        return mViewModel;
    }
}
