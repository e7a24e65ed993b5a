/*
 * Represents a value that may be absent as Some or None, built from a nullable by the companion
 * factory or the trailing extension.
 */
package dk.tallazo.tv2regionerne.shared_entities.domain.misc

sealed class Optional<out T : Any> {
    companion object {
        @JvmStatic
        fun <T : Any> toOptional(value: T?): Optional<T> = if (value == null) None else Some(value)
    }

    abstract operator fun component1(): Any?

    abstract fun toNullable(): T?
}

fun <T : Any> T?.toOptional(): Optional<T> = Optional.toOptional(this)
