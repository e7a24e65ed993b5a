/*
 * Moshi-parsed width and height pair, which unwrap turns into a domain Size with the values
 * unchanged.
 */
package dk.tallazo.tv2regionerne.shared_entities.data.dto.misc

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Size

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SizeEntity(val width: Int, val height: Int) {
    fun unwrap() = Size(width, height)
}
