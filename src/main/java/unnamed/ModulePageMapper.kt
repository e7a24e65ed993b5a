/*
 * Converts the module page DTO to ModulePage. The header and section list are unwrapped, an
 * optional banner becomes the footer, the onboarding type string picks an onboarding, and the
 * auto-update flag becomes polling.
 */
package unnamed

import dk.tallazo.tv2regionerne.feature_module_page.data.dtos.ModulePageEntity
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.Onboarding
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.OnboardingType
import io.reactivex.functions.Function

/**
 * Maps the API's module page to the domain page. The onboarding type labels are not in the first
 * commit: "needAuthorisation" and "noContentFound" are this build's choice; another type gives no
 * onboarding, so the page's content shows.
 */
object ModulePageMapper : Function<ModulePageEntity, ModulePage> {
    /**
     * A missing banner gives a null footer, and within a banner each missing colour or action
     * stays null. A missing auto-update flag means no polling, and the onboarding labels must
     * match exactly, including case.
     */
    override fun apply(entity: ModulePageEntity): ModulePage = ModulePage(
        header = entity.header.toModulePageHeader(),
        footer = entity.banner?.let {
            ModulePageFooter(
                label = it.label,
                text = it.text,
                textColor = it.textColor?.unwrap(),
                backgroundColor = it.backgroundColor?.unwrap(),
                action = it.action?.unwrap()
            )
        },
        content = entity.sectionList.unwrap(),
        onboarding = when (entity.onboarding?.type) {
            "needAuthorisation" -> Onboarding(OnboardingType.NEED_AUTHORISATION)
            "noContentFound" -> Onboarding(OnboardingType.NO_CONTENT_FOUND)
            else -> null
        },
        pollingEnabled = entity.autoUpdateContent ?: false
    )
}
