/*
 * Registers four layout tags against their layout ids in a mapper's table, in one call.
 */
package unnamed

/**
 * Shared helpers of the data-binding mappers.
 */
object LayoutMapFiller {
    /**
     * Puts four layouts into a mapper's tag table: the first layout id comes before the table,
     * then tag and id pairs.
     */
    @JvmStatic
    fun fill(
        firstLayoutId: Int, layoutTags: HashMap<String, Int>, firstTag: String,
        secondLayoutId: Int, secondTag: String,
        thirdLayoutId: Int, thirdTag: String,
        fourthLayoutId: Int, fourthTag: String
    ) {
        // A tag given twice keeps the id put last. Entries for other tags already in the table are
        // kept.
        layoutTags[firstTag] = firstLayoutId
        layoutTags[secondTag] = secondLayoutId
        layoutTags[thirdTag] = thirdLayoutId
        layoutTags[fourthTag] = fourthLayoutId
    }
}
