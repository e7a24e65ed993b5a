/*
 * Carries the nullable address of the next page of sections.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.modules

data class Pagination(
    val nextPageUrl: String?
)
