package dk.tallazo.tv2regionerne.shared_entities.domain.misc

/**
 * Holds dimensions of a rectangle where each side might have different sizes
 */
data class Dimensions(
	val start: Int = 0,
	val top: Int = 0,
	val end: Int = 0,
	val bottom: Int = 0
) {
	/**
	 * Creates dimensions with all sides equal
	 */
	constructor(margin: Int) : this(margin, margin, margin, margin)

	/**
	 * Creates dimensions with start and end, and top and bottom equal ðŸ˜Ž
	 */
	constructor(horizontal: Int, vertical: Int) : this(horizontal, vertical, horizontal, vertical)
}
