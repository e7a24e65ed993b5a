/*
 * Page items for three article blocks (a correction, a text box and inline HTML), plus the
 * web-view pieces the HTML block needs and an abstract row type. Each item names its layout, takes
 * the block's id as its item id, and computes its values once when built; only its ObservableField
 * and ObservableBoolean members can change afterwards. Every theme field is
 * ThemeManager.readOnlyScreenTheme, so all of these items follow the same screen theme.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.core_ui_mobile.views.ArticleContentWebView
import dk.tallazo.tv2regionerne.feature_article.domain.entities.ArticleContent
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme

/**
 * An article's correction (layout article_content_correction, TintedLottieBinding): its title
 * above its text beside the tinted icon; texts and icon take the theme's text colour.
 */
class TintedLottieViewModel(private val correction: ArticleContent.Correction) : PageItem() {
    override val layoutId: Int = R.layout.article_content_correction

    override fun itemId(): Any = correction.id

    @JvmField val secondaryText: String = correction.title
    @JvmField val primaryText: String = correction.text
    /** A text appearance for the text; 0 keeps the layout's. */
    @JvmField val primaryTextStyle: Int = 0
    @JvmField val theme: ObservableField<Theme> = ThemeManager.readOnlyScreenTheme
    @JvmField val colors: ColorPair = ThemeColors.fallbackColor
}

/**
 * An article's text box (layout article_content_text_box, CardItemBinding): its title above its
 * HTML text, in a box of the theme's neutral colour.
 */
class CardItemViewModel(private val textBox: ArticleContent.TextBox) : PageItem() {
    override val layoutId: Int = R.layout.article_content_text_box

    override fun itemId(): Any = textBox.id

    @JvmField val title: String = textBox.title
    /**
     * The HTML is parsed once in compact mode and then trimmed, so trailing newlines left by block
     * tags add no empty space below the text.
     */
    @JvmField val label: CharSequence = HtmlCompat.fromHtml(textBox.html, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
    /**
     * Starts false, so the label is shown until something sets it.
     */
    @JvmField val labelHidden = ObservableBoolean(false)
    @JvmField val labelBackground: ColorPair = ThemeColors.neutralColor
    @JvmField val contentBackground = ObservableField(ThemeColors.neutralColor)
    @JvmField val contentPadding: Int = DensityUtils.dpToPx(16)
    @JvmField val titleColors = ObservableField(ThemeColors.fallbackColor)
    /** The box has no image of its own (0 and none, untinted). */
    @JvmField val imageRes: Int = 0
    @JvmField val image = ObservableField<Drawable>()
    /**
     * Starts empty, as image does, since the box sets neither.
     */
    @JvmField val imageColors = ObservableField<ColorPair>()
    /** The box takes no tap and no layout listener. */
    @JvmField val clickHandler: ClickHandler? = null
    @JvmField val layoutChangeListener: View.OnLayoutChangeListener? = null
    @JvmField val theme: ObservableField<Theme> = ThemeManager.readOnlyScreenTheme
}

/**
 * An article's inline HTML (layout article_content_webview_html, ArticleContentBinding): the web
 * view loads it, inset from the screen's edges unless the block is full width.
 */
class ArticleViewModel2(private val block: ArticleContent.WebViewHtml) : PageItem() {
    override val layoutId: Int = R.layout.article_content_webview_html

    override fun itemId(): Any = block.id

    @JvmField val html: String = block.html
    /**
     * A full-width block gets no padding; any other block gets DensityUtils.dpToPx(16).
     */
    @JvmField val padding: Int = if (block.fullWidth) 0 else DensityUtils.dpToPx(16)
    @JvmField val margin: Int = 0
    @JvmField val theme: ObservableField<Theme> = ThemeManager.readOnlyScreenTheme
}

/**
 * Told the height an article web view's page reported, in pixels.
 */
fun interface HeightListener {
    fun onHeightChanged(height: Int)
}

/**
 * An article web view's client: when a page has loaded, it starts the view's resize observer,
 * which reports the page's height through the height bridge (where the view added it).
 */
class ArticleWebViewClient(private val webView: ArticleContentWebView) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        // evaluateJavascript takes bare script, so a leading "javascript:" prefix is stripped;
        // removePrefix leaves the script unchanged when it has no such prefix. The script runs on
        // every page finish, so each load starts its own observer.
        webView.evaluateJavascript(webView.resizeObserverScript.removePrefix("javascript:"), null)
    }
}

/**
 * A row that gives its layout resource, its height and the images it shows.
 */
abstract class ListItem : PageItem() {
    abstract fun getLayoutRes(): Int
    abstract fun getHeight(): Int
    abstract fun getItems(): List<BannerItem>

    /**
     * Reads getLayoutRes on every access, so a subclass only implements that getter.
     */
    override val layoutId: Int
        get() = getLayoutRes()
}
