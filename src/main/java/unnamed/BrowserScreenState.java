/*
 * Backs a web page screen with a read-only theme, a lazily built WebPageArgs, an update subject
 * and a WebViewClient. The client records each page's URL as it starts loading. layoutModel
 * exposes the lazy args. On first read it builds them with back, reload and close handlers, each
 * bound to this instance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BrowserScreenState extends BaseViewModel {
    /**
     * Null until the first onPageStarted; after that it holds the URL of the most recently started
     * load.
     */
    public String currentUrl;
    public final ThemeManager.ThemeHolder screenTheme;
    public final Lazy lazyState;
    public final UpdateSubject<ScreenState.Status> updates;
    public final WebViewClient webClient;

    public BrowserScreenState() {
        this.screenTheme = ThemeManager.readOnlyScreenTheme;

        final class WebPageArgsFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                BrowserScreenState browser = BrowserScreenState.this;
                // The page args are built with the negation of topLevel.
                boolean flag = !browser.getTopLevel();
                return new WebPageArgs(flag, new BrowserBackHandler(browser), new BrowserReloadHandler(BrowserScreenState.this), new BrowserCloseHandler(BrowserScreenState.this));
            }

            public WebPageArgsFactory() {
                super(0);
            }
        }

        // Args are built on first read, so topLevel is read then and not at construction.
        this.lazyState = (Lazy) LazyKt.lazy(new WebPageArgsFactory());
        this.updates = new UpdateSubject<>();
        this.webClient = new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs after the base callback, so currentUrl is updated for every page start,
                // redirects included.
                BrowserScreenState.this.currentUrl = url;
            }
        };
    }

    @Override
    public LayoutModel layoutModel() {
        // Every call after the first returns the same WebPageArgs, so later changes to topLevel do
        // not reach it.
        return (WebPageArgs) this.lazyState.getValue();
    }
}
