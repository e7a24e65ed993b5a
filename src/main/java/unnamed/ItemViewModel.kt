/*
 * Builds the article's top-details row from the Article once, at construction. Each text, list and
 * image field is copied out with a visibility flag computed from it, and the fixed style fields
 * stay zero. The row shares the screen theme field, so theme changes reach it without rebuilding.
 */
package unnamed

import androidx.databinding.ObservableField
import dk.tallazo.tv2regionerne.BR
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Tag
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.text.DateFormat

/**
 * The article's first row (layout article_top_details): tags, kicker, headline, summary, the
 * partner's logo, authors and the publishing time, below the media header (topPadding).
 */
class ItemViewModel(article: ArticlePage.Article, topPadding: Int) : PageItem() {
    override val layoutId: Int = R.layout.article_top_details

    private val id = article.id

    /**
     * The article id identifies this row among the page's items.
     */
    override fun itemId(): Any = id

    @JvmField val themeField: ObservableField<Theme> = ThemeManager.readOnlyScreenTheme
    @JvmField val colorPair: ColorPair? = null

    @JvmField val topItems = ArrayList<Tag>(article.tags)
    @JvmField val topItemBinding: ItemBinding<Tag> = ItemBinding.of(BR.viewModel, R.layout.tag_item)
    /**
     * Computed once; later edits to topItems do not change it.
     */
    @JvmField val topListVisible = topItems.isNotEmpty()
    @JvmField val itemDecoration: RecyclerView.ItemDecoration = EmptyDecoration
    @JvmField val listStyle = 0

    @JvmField val caption: String? = article.kicker
    /**
     * A blank or whitespace-only kicker is hidden, as is a null one.
     */
    @JvmField val captionVisible = !caption.isNullOrBlank()
    @JvmField val captionStyle = 0
    @JvmField val header: String = article.headline
    @JvmField val titleStyle = 0
    @JvmField val subtitle: String? = article.summary
    @JvmField val subtitleVisible = !subtitle.isNullOrBlank()
    @JvmField val subtitleStyle = 0

    @JvmField val imageUrl: String? = article.partnership?.logoUrl
    /**
     * Without a partnership there is no logo URL, so the image is hidden.
     */
    @JvmField val imageVisible = imageUrl != null
    @JvmField val imagePlaceholder = 0
    @JvmField val imageSize = 0

    @JvmField val bottomItems = ArrayList(article.authors.map(::AuthorInfo))
    @JvmField val bottomItemBinding: ItemBinding<AuthorInfo> = ItemBinding.of(BR.viewModel, R.layout.article_author)
    @JvmField val bottomListVisible = bottomItems.isNotEmpty()
    @JvmField val listener: RecyclerView.ItemDecoration = EmptyDecoration

    /**
     * Pairs the publishing time, formatted as a long date and a short time in the default locale,
     * with the partnership text, which may be null.
     */
    @JvmField val textStyle = TextStyle2.create(
        DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT).format(article.publishedAt),
        article.partnership?.text, null, ColorPair(ThemeColors.darkDefaultColor, ThemeColors.lightDefaultColor)
    )
    @JvmField val footerStyle = 0

    @JvmField val rootWidth = 0
    /**
     * Pushes the row down by the height passed in for the media header.
     */
    @JvmField val rootPadding = topPadding
}
