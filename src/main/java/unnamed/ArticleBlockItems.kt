package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import dk.tallazo.tv2regionerne.R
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
    @JvmField val label: CharSequence = HtmlCompat.fromHtml(textBox.html, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
    @JvmField val labelHidden = ObservableBoolean(false)
    @JvmField val labelBackground: ColorPair = ThemeColors.neutralColor
    @JvmField val contentBackground = ObservableField(ThemeColors.neutralColor)
    @JvmField val contentPadding: Int = DensityUtils.dpToPx(16)
    @JvmField val titleColors = ObservableField(ThemeColors.fallbackColor)
    /** The box has no image of its own (0 and none, untinted). */
    @JvmField val imageRes: Int = 0
    @JvmField val image = ObservableField<Drawable>()
    @JvmField val imageColors = ObservableField<ColorPair>()
    /** The box takes no tap and no layout listener. */
    @JvmField val clickHandler: ClickHandler? = null
    @JvmField val layoutChangeListener: View.OnLayoutChangeListener? = null
    @JvmField val theme: ObservableField<Theme> = ThemeManager.readOnlyScreenTheme
}
