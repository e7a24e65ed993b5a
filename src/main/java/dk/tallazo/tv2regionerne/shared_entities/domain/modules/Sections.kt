/*
 * Merges newly loaded sections into an existing list by section id, returning a new list.
 */
@file:JvmName("SectionKt")

package dk.tallazo.tv2regionerne.shared_entities.domain.modules

// Sections with an id already present get their modules merged; others are added at the end.
fun List<Section>.mergedWith(
    newSectionList: List<Section>,
    appendModules: Boolean
): List<Section> {
    // Works on a copy, so the receiver list stays unchanged.
    val mergedList = toMutableList()

    newSectionList.forEach { newSection ->
        val existingIndex = mergedList.indexOfFirst { existingSection ->
            existingSection.id == newSection.id
        }
        if (existingIndex != -1) {
            val existingSection = mergedList[existingIndex]
            // E.g. existing A(m1) and new A(m2): appending gives A(m1, m2), prepending gives A(m2,
            // m1).
            val updatedSection = if (appendModules) {
                existingSection.appendedWith(newSection)
            } else {
                existingSection.prependedWith(newSection)
            }
            mergedList[existingIndex] = updatedSection
        } else {
            mergedList.add(newSection)
        }
    }

    return mergedList
}
