/*
 * Holds integer dimensions and their ratio, computed once at construction; a zero height gives
 * Infinity or NaN instead of throwing.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.misc

data class Size(
    val width: Int,
    val height: Int,
) {
    val aspectRatio: Float = width.toFloat() / height.toFloat()

    companion object {
        val ASPECT_RATIO_16_TO_9 = Size(16, 9)
    }
}
