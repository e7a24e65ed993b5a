/*
 * The present case of Optional; toNullable hands back the held value, never null.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.misc

data class Some<T : Any>(
    val value: T,
) : Optional<T>() {
    override fun toNullable(): T = value

    override fun toString(): String = "Some($value)"
}
