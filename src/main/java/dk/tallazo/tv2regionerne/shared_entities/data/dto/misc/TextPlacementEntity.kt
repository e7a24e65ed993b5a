/*
 * Maps a placement string to TextPlacement. Only "center" gives CENTER, and every other value,
 * including "below", gives BELOW.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.TextPlacement

object TextPlacementEntity {
    fun unwrap(placement: String) = when (placement) {
        "center" -> TextPlacement.CENTER
        "below" -> TextPlacement.BELOW
        else -> TextPlacement.BELOW
    }
}
