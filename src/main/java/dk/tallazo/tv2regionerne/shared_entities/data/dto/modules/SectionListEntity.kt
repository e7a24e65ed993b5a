/*
 * Converts a Moshi-parsed section list with optional pagination into the domain SectionList.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.domain.modules.Pagination
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.Section
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.SectionList
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionListEntity (

    val pagination: PaginationEntity?,

    val sections: List<SectionEntity>


) {
    /**
     * Null pagination stays null, and sections whose unwrap yields null are dropped, so fewer
     * sections may come out than were parsed.
     */
    fun unwrap(): SectionList {
        return SectionList(
            pagination = pagination?.unwrap(),
            sections = sections.mapNotNull { it.unwrap() }
        )
    }
}
