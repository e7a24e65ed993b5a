/*
 * The single empty Optional: it destructures to null, converts to null, and prints as "None".
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.misc

/**
 * The empty Optional.
 */
object None : Optional<Nothing>() {
    override fun component1(): Any? = null

    override fun toNullable(): Nothing? = null

    override fun toString(): String = "None"
}
