package dk.tallazo.tv2regionerne.feature_module_page.data.dtos

import com.squareup.moshi.JsonClass
import dk.tallazo.tv2regionerne.shared_entities.data.dto.modules.SectionListEntity

/**
 * A module page as the API sends it (read by ModulePageEntityJsonAdapter): header and sectionList
 * are required; banner, onboarding and autoUpdateContent may be absent.
 */
@JsonClass(generateAdapter = true)
data class ModulePageEntity(
    val header: ModulePageHeaderEntity,
    val banner: ModulePageBannerEntity?,
    val sectionList: SectionListEntity,
    val onboarding: OnboardingEntity?,
    val autoUpdateContent: Boolean?
)
