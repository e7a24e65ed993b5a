package unnamed

import dk.tallazo.tv2regionerne.feature_module_page.domain.entities.ModulePageHeader
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Color
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.Onboarding
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.SectionList

/**
 * A loaded module page: its header, its optional banner (footer), the sections with the next
 * page's URL, the onboarding that replaces the content, and whether the page polls for new content.
 */
data class ModulePage(
    val header: ModulePageHeader,
    val footer: ModulePageFooter?,
    val content: SectionList,
    val onboarding: Onboarding?,
    val pollingEnabled: Boolean
)

/**
 * The banner of a module page (ModulePageBannerEntity).
 */
data class ModulePageFooter(
    val label: String?,
    val text: String,
    val textColor: Color?,
    val backgroundColor: Color?,
    val action: Action?
)
