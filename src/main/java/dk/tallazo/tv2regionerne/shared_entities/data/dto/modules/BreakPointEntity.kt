/*
 * Carries a break point's raw placement text and its order, and turns them into the domain
 * BreakPoint.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.modules

import dk.tallazo.tv2regionerne.shared_entities.domain.modules.BreakPoint
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.Placement
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreakPointEntity(
    val placement: String,
    val order: Int,
) {
    /**
     * Matching is exact and case-sensitive. "primary" and "secondary" map to their placements, and
     * anything else, such as "Primary", becomes NONE. The order is passed through unchanged.
     */
    fun unwrap(): BreakPoint {
        return BreakPoint(
            if (placement == "primary") Placement.PRIMARY else if (placement == "secondary") Placement.SECONDARY else Placement.NONE,
            order
        )
    }
}
