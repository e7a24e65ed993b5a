/*
 * Registers two Koin definitions of the same TvDetailsViewModel class, which differ only in the
 * page repository each is given. It also builds the map of text styles, keyed by TextStyleType,
 * that the TV details screen measures with.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The TV details screens' view models: one over the TV series pages, one over the news
 * broadcasts (the fragments ask for them by these names).
 */
val tvDetailsModule = module {
    // The explicit type argument picks the repository, and the qualifier keeps the two definitions
    // of one class apart; the second argument is resolved from Koin by its parameter type.
    viewModel(named(TV_SERIES)) { TvDetailsViewModel(get<TvSeriesRepository>(), get()) }
    viewModel(named(NEWS_BROADCAST)) { TvDetailsViewModel(get<NewsBroadcastRepository>(), get()) }
}

/**
 * The two values must differ, because equal strings would give both definitions the same
 * qualifier.
 */
const val TV_SERIES = "tvSeries"
const val NEWS_BROADCAST = "newsBroadcast"

/**
 * The text styles the TV details screen measures with (the title's starting style, the
 * expanding text's and the episode cell's title); the code names the types but gives no values,
 * these are chosen. The title lies on the header's dark image in either theme: white.
 */
val tvDetailsTextStyles = mapOf(
    TextStyleType.HEADER_0 to TextStyle(Typeface.DEFAULT_BOLD, 34f, null, null, null, null, Color.WHITE, Color.WHITE),
    TextStyleType.CAPTION_3 to TextStyle(Typeface.DEFAULT, 15f, 4f, null, null, null),
    TextStyleType.HEADER_3 to TextStyle(Typeface.DEFAULT_BOLD, 18f, null, null, null, null),
    // The typeface of the article's HTML headings (HtmlContent gives their size)
    TextStyleType.DEFAULT_BOLD to TextStyle(Typeface.DEFAULT_BOLD, 20f, null, null, null, null),
)
