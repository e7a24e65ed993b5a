/*
 * Turns a page's sections into list rows. Each module's body maps to zero or more row models by
 * its type, and a default header row goes above a non-empty body. Rows are cached by module id, so
 * rebuilding the list keeps the same row objects, and a loading cell is appended after all
 * modules.
 */
package unnamed

import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository.AnalyticsEvent.MyNewsOnboardingStarted.MyNewsOnboardingScreen
import dk.tallazo.tv2regionerne.feature_module_page.domain.contracts.IModulePageComponent
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.Module
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleHeader
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.Section
import org.koin.core.context.GlobalContext

/**
 * Builds a module page's rows from its sections: per module its header row (a default header,
 * above a body that gives rows) and its body row, and a loading cell at the end for the next page.
 */
class ModuleItemStore {
    /**
     * Rows already built per module id, reused when the list is rebuilt after a next page; the
     * view model clears it when a new page replaces the content.
     */
    val cache = HashMap<String, List<PageItem>>()

    /**
     * Synchronized because the cache is a plain HashMap. Sections [A: m1, m2] and [B: m3] give
     * rows(m1), rows(m2), rows(m3) and a new LoadingItem; empty sections give the loading cell
     * alone.
     */
    @Synchronized
    fun createItems(sections: List<Section>): List<PageItem> =
        sections.flatMap { section ->
            section.modules.flatMap { module -> cache.getOrPut(module.id) { createModuleItems(module) } }
        } + LoadingItem()

    /**
     * Module types whose row models are not in the build yet give no rows.
     */
    private fun createModuleItems(module: Module): List<PageItem> {
        val body = createBodyItems(module)
        val header = module.header as? ModuleHeader.ModuleHeaderDefault
        // A module whose body gives no rows gives no header either.
        return if (header == null || body.isEmpty()) body else listOf(ModuleHeaderItem(header, module.style)) + body
    }

    /**
     * Results are cached per id, so the app-link dismissed check runs only on a module's first
     * build. A grid of five items gives rows of 2, 2 and 1.
     */
    private fun createBodyItems(module: Module): List<PageItem> = when (val body = module.body) {
        is ModuleBody.Hero -> listOf(MediaCardState(body, module.style))
        is ModuleBody.Featured -> listOf(TileItemViewModel(body, module.style))
        is ModuleBody.FeaturedList -> body.items.map { TileItemViewModel(it, module.style) }
        is ModuleBody.NewsListItem -> listOf(NewsListItemModel(body, module.style))
        is ModuleBody.HorizontalList -> body.items.map { HorizontalListItemModel(it, ScreenUtils.screen().width, body.itemStyle, module.style) }
        is ModuleBody.Banner -> listOf(BannerModuleItem(body, module.style))
        is ModuleBody.Sections -> if (body.items.isEmpty()) emptyList() else listOf(SectionsViewModel(body, module.style))
        is ModuleBody.VerticalMediaGrid -> body.items.chunked(2).map { VerticalMediaGridRow(it, body.titlePlacement, body.mediaAspectRatio.aspectRatio, 2, module.style) }
        is ModuleBody.Carousel -> listOf(CarouselViewModel(body, module.style))
        is ModuleBody.Ticker -> listOf(TickerViewModel(body, module.style))
        is ModuleBody.VerticalSectionsGrid -> GridSectionsItem(body, module.style).getRows()
        is ModuleBody.AppLink -> if (GlobalContext.get().get<IModulePageComponent>().isAppLinkDismissed()) emptyList() else listOf(AppLinkItem(body, module.style))
        is ModuleBody.MyNewsOnboarding -> listOf(MyNewsOnboardingState(body, module.style, MyNewsOnboardingScreen.MODULE_PAGE))
        else -> emptyList()
    }
}
