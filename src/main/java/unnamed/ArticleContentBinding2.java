/*
 * Abstract data-binding base for an article content layout, exposing its web view and a bindable
 * view model for subclasses to bind.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.ArticleContentWebView;

public abstract class ArticleContentBinding2 extends ViewDataBinding {

    public final ArticleContentWebView webView;
    @Bindable
    public ArticleViewModel2 viewModel;
    public ArticleContentBinding2(Object _bindingComponent, View _root, ArticleContentWebView webView) {
        // Declares one local observable field to the binding base.
        super(_bindingComponent, _root, 1);
        this.webView = webView;
    }

}
