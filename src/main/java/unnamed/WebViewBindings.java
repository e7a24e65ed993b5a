/*
 * Binding adapter for the webTheme attribute that sets a WebView's forced dark mode from the app
 * Theme. Each WebView feature is checked on its own, so a device lacking one still gets the other.
 */
package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.BindingAdapter;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewBindings {
    @BindingAdapter({"webTheme"})
    public static final void setWebTheme(WebView this$0, Theme theme) {
        Intrinsics.checkNotNullParameter(this$0, "<this>");
        Intrinsics.checkNotNullParameter(theme, "theme");
        if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
            WebSettings webSettings = this$0.getSettings();
            WebSettingsCompat.setForceDarkStrategy(webSettings, WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY);
        }
        // LIGHT passes 0 to setForceDark and every other theme passes 2. A null theme throws in
        // checkNotNullParameter before any setting changes.
        switch (theme) {
            case LIGHT:
                if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                    WebSettingsCompat.setForceDark(this$0.getSettings(), 0);
                }
                return;
            default:
                if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                    WebSettingsCompat.setForceDark(this$0.getSettings(), 2);
                }
                return;
        }
    }
}
