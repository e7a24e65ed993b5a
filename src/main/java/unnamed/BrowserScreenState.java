package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Screen state for an in-app web page that records the URL most recently started loading.
 */
public final class BrowserScreenState extends BaseScreenState {
    public String currentUrl;
    public final ThemeManager.ThemeReadOnlyField dispatcherField;
    public final Lazy2 lazyState;
    public final UpdateSubject<Unit> updates;
    public final WebViewClient webClient;

    public BrowserScreenState() {
        ThemeManager themeManager = ThemeManager.INSTANCE;
        this.dispatcherField = ThemeManager.readOnlyScreenTheme;

        final class WebPageArgsFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                BrowserScreenState browser = BrowserScreenState.this;
                // The page args are built with the negation of isEmbedded.
                boolean flag = !browser.isEmbedded;
                return new WebPageArgs(flag, new BrowserBackHandler(browser), new BrowserReloadHandler(BrowserScreenState.this), new BrowserCloseHandler(BrowserScreenState.this));
            }

            public WebPageArgsFactory() {
                super(0);
            }
        }

        // Args are built on first read, so isEmbedded is read then and not at construction.
        this.lazyState = (Lazy2) Checks.lazy(new WebPageArgsFactory());
        this.updates = new UpdateSubject<>();
        this.webClient = new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Set when loading starts, so the URL is known before the page finishes.
                BrowserScreenState.this.currentUrl = url;
            }
        };
    }

    @Override
    public ScreenArgs getArgs() {
        return (WebPageArgs) this.lazyState.getValue();
    }
}
