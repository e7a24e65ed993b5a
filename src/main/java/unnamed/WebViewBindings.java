package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.BindingAdapter;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public final class WebViewBindings {
    @BindingAdapter({"webTheme"})
    public static final void setWebTheme(WebView this$0, Theme theme) {
        cl1.e(this$0, "<this>");
        cl1.e(theme, "theme");
        // The strategy is set only when the feature name check passes; the second check throws
        // UnsupportedOperationException if the framework support flag disagrees.
        if (ToolbarBindingAdapters.isFeatureSupported("FORCE_DARK_STRATEGY")) {
            WebSettings webSettings = this$0.getSettings();
            if (!WebViewFeatureFlags.FORCE_DARK_STRATEGY.isSupported()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            ((WebSettingsBoundaryInterface) WebViewAdapters.getAdapter(webSettings).boundaryInterface).setForceDarkBehavior(1);
        }
        // LIGHT sets force-dark value 0 and every other theme sets 2, each only where FORCE_DARK
        // is supported.
        switch (theme) {
            case LIGHT:
                if (ToolbarBindingAdapters.isFeatureSupported("FORCE_DARK")) {
                    WebViewAdapters.setForceDark(this$0.getSettings(), 0);
                }
                return;
            default:
                if (ToolbarBindingAdapters.isFeatureSupported("FORCE_DARK")) {
                    WebViewAdapters.setForceDark(this$0.getSettings(), 2);
                }
                return;
        }
    }
}
