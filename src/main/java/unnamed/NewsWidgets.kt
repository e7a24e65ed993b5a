/*
 * Backs the latest-news and my-news app widgets. ArticleRepository fetches a widget's articles.
 * WidgetImages downloads and scales their images into an in-memory cache, and stores the article
 * list as JSON in the widget's Glance preferences under ARTICLES_KEY. ArticlesWidget declares two
 * responsive sizes and composes each widget's Content. ArticlesContent picks the empty state, a
 * single card or a list from the articles and the size being composed. Shared text styles, icons
 * and string lookups keep the widgets' look in one place.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.Action
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.feature_widgets.WidgetType
import dk.tallazo.tv2regionerne.feature_widgets.data.dtos.WidgetArticlesDto
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Tag
import dk.tallazo.tv2regionerne.ui.MainActivity
import io.reactivex.Single
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.context.GlobalContext
import retrofit2.http.GET
import retrofit2.http.Path
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action as AppAction

/** The application context under the name the widget receivers import. */
val applicationContext: Context get() = appContext()

/** A dimension resource in pixels (the widget's image width). */
fun dimen(@DimenRes id: Int): Int = appContext().resources.getDimensionPixelSize(id)

/** One article of a widget, as the widget's cards show it. */
data class WidgetArticle(
    @JvmField val id: String,
    @JvmField val imageUrl: String,
    @JvmField val tag: Tag?,
    @JvmField val title: String,
    @JvmField val action: AppAction,
)

/** The widgets' articles endpoint: GET widgets/latest-news and widgets/my-news. */
interface WidgetArticlesService {
    @GET("widgets/{type}")
    fun articles(@Path("type") type: String): Single<WidgetArticlesDto>
}

/** The articles of a widget kind from the API. */
class ArticleRepository(private val service: WidgetArticlesService) {
    fun fetch(widgetType: WidgetType): Single<WidgetArticlesDto> =
        service.articles(widgetType.name.lowercase().replace('_', '-'))
}

/** The Glance state key and JSON adapter of a widget's stored articles. */
object WidgetArticlesStorage {
    /**
     * One string preference holds the whole serialized list.
     */
    val ARTICLES_KEY = stringPreferencesKey("articles")
    val adapter: JsonAdapter<WidgetArticlesDto> by lazy {
        // Resolved from Koin on first use, so Koin must be started by then.
        GlobalContext.get().get<Moshi>().adapter(WidgetArticlesDto::class.java)
    }
}

/**
 * The widgets' images: downloaded once at a width and kept in memory, so that the widget's
 * composition finds the bitmaps the worker preloaded.
 */
object WidgetImages {
    /**
     * Entries are only ever added, never removed, so every scaled bitmap stays for the life of the
     * process.
     */
    private val cache = ConcurrentHashMap<String, Bitmap>()

    @JvmStatic
    fun load(context: Context, url: String, width: Int, isNewsImage: Boolean): Bitmap? {
        // Width and flag are part of the key, so the same URL at two widths is cached twice.
        val key = "$width:$isNewsImage:$url"
        cache[key]?.let { return it }
        return try {
            // A blocking network read on the calling thread; an undecodable stream returns null
            // and caches nothing.
            val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) } ?: return null
            // Keeps the aspect ratio at the target width: 1200 by 800 scaled to 300 wide gives 800
            // * 300 / 1200 = 200. A very flat image whose height rounds to 0 gets height 1.
            val height = (bitmap.height * width.toFloat() / bitmap.width).toInt().coerceAtLeast(1)
            Bitmap.createScaledBitmap(bitmap, width, height, true).also { cache[key] = it }
        } catch (e: Exception) {
            // Any failure yields null without caching, so the next call for the same key tries
            // again.
            null
        }
    }

    /** Stores the articles as JSON in the widget's Glance state. */
    suspend fun updateWidgetState(context: Context, glanceId: GlanceId, widgetType: WidgetType, articles: WidgetArticlesDto) {
        updateAppWidgetState(context, PreferencesGlanceStateDefinition, glanceId) { prefs ->
            prefs.toMutablePreferences().apply { this[WidgetArticlesStorage.ARTICLES_KEY] = WidgetArticlesStorage.adapter.toJson(articles) }
        }
    }
}

/** A text of a widget with its style. */
data class WidgetText(val text: String, val style: TextStyle? = null)

object Texts {
    /**
     * No style, so the renderer applies its default, as ArticleAction does with secondary().
     */
    fun fromResource(@StringRes id: Int) = WidgetText(DensityUtils.getString(id))
    /**
     * Keeps the text and replaces its style.
     */
    fun combine(text: WidgetText, style: TextStyle) = text.copy(style = style)
}

object TextDefaults {
    fun secondary() = TextStyle(color = ColorProvider(R.color.widget_secondary_text), fontSize = 13.sp)

    /** A card's title over its image. */
    fun cardTitle() = TextStyle(color = ColorProvider(R.color.widget_card_text), fontSize = 15.sp, fontWeight = FontWeight.Bold)

    /** The title above a widget's list of cards. */
    fun sectionTitle() = TextStyle(color = ColorProvider(R.color.widget_title_text), fontSize = 15.sp, fontWeight = FontWeight.Bold)
}

object WidgetIcons {
    fun compact(): ImageProvider = ImageProvider(R.drawable.widget_icon)
    fun regular(modifier: GlanceModifier): ImageProvider = ImageProvider(R.drawable.widget_icon)
}

/** The widgets' common frame: responsive sizes and the content of each widget. */
abstract class ArticlesWidget : GlanceAppWidget() {
    /**
     * In responsive mode Glance composes once for each listed size and LocalSize holds that exact
     * size, which ArticlesContent compares against SMALL_SIZE.
     */
    override val sizeMode: SizeMode = SizeMode.Responsive(setOf(SMALL_SIZE, LARGE_SIZE))

    /** The text shown while the widget has no articles stored yet. */
    abstract fun emptyMessage(): WidgetText

    @Composable
    abstract fun Content()

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Every composition of the widget shows the subclass's Content.
        provideContent { Content() }
    }

    companion object {
        val SMALL_SIZE = DpSize(110.dp, 110.dp)
        val LARGE_SIZE = DpSize(250.dp, 250.dp)
    }
}

class LatestNewsWidget : WidgetArticlesComposable() {
    override fun emptyMessage() = Texts.fromResource(R.string.widget_latest_news_empty)
}

class MyNewsWidget : WidgetArticlesComposable() {
    override fun emptyMessage() = Texts.fromResource(R.string.widget_my_news_empty)
}

/** The empty state: the widget's icon over its message. */
@Composable
fun ArticleAction(iconRes: ImageProvider, title: WidgetText) {
    Column(
        GlanceModifier.fillMaxSize().padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(iconRes, contentDescription = null)
        // A WidgetText without its own style falls back to the secondary style.
        Text(title.text, style = title.style ?: TextDefaults.secondary())
    }
}

/**
 * The widget's cards: in the small size the first article as one large card, else a titled list
 * of every article; an empty list shows the empty title. A card's tap opens the app with the
 * article's action (EXTRA_ACTION).
 */
@Composable
fun ArticlesContent(emptyTitle: WidgetText, articles: WidgetArticles) {
    val context = LocalContext.current
    val actionProvider: (WidgetArticle) -> Action = { article ->
        actionStartActivity(Intent(context, MainActivity::class.java).putExtra("EXTRA_ACTION", article.action))
    }
    val first = articles.articles.firstOrNull()
    // Emptiness is checked before size. For example, a small widget with three articles shows only
    // the first as a card, and a larger one lists all three. With no articles, the icon and
    // emptyTitle show at any size.
    when {
        first == null -> ArticleAction(WidgetIcons.compact(), emptyTitle)
        LocalSize.current == ArticlesWidget.SMALL_SIZE ->
            ArticleComposablesKt.WidgetArticle(first, actionProvider, currentComposer, 0)
        else -> ArticleComposablesKt.ArticleListSection(
            DensityUtils.getString(R.string.widget_articles_title), articles.articles, actionProvider, currentComposer, 0
        )
    }
}
