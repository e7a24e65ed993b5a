/*
 * Declares the binding for the web_page layout. It holds the layout's WebView and the
 * BrowserScreenState it shows, and WebPageBindingImpl supplies setVm and the rebinding that
 * applies the state's theme to the view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.R;

/**
 * Binding of layout web_page: the web view of a web page screen, themed by its state (variable vm).
 */
public abstract class WebPageBinding extends ViewDataBinding {
    @NonNull
    public final WebView webview;

    @Bindable
    protected BrowserScreenState mVm;

    protected WebPageBinding(Object component, View root, int localFieldCount, WebView webview) {
        super(component, root, localFieldCount);
        this.webview = webview;
    }

    /**
     * Implementations store vm and schedule a rebind; a null vm is accepted.
     */
    public abstract void setVm(@Nullable BrowserScreenState vm);

    @Nullable
    public BrowserScreenState getVm() {
        return mVm;
    }

    /**
     * DataBindingUtil looks up the binding class registered for R.layout.web_page and returns an
     * instance of it.
     */
    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.web_page, root, attachToRoot);
    }
}
