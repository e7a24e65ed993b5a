/*
 * Holds two break points read from JSON and turns them, one then two, into the domain
 * BreakPointCollection through each entity's unwrap.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.domain.modules.BreakPointCollection
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreakPointCollectionEntity(
    val one: BreakPointEntity,
    val two: BreakPointEntity,
) {
    fun unwrap(): BreakPointCollection {
        return BreakPointCollection(
            one.unwrap(),
            two.unwrap()
        )
    }
}
