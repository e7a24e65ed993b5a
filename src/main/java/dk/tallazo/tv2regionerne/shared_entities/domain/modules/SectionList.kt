/*
 * Groups a list of sections with optional pagination.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.modules

data class SectionList(
    val pagination: Pagination?,
    val sections: List<Section>
)
