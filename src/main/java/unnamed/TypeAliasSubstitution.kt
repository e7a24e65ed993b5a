/*
 * Records one level of type-alias expansion: the alias, its argument projections and a map from
 * each alias type parameter to its argument. An outer link chains nested expansions, so
 * containsDescriptor can report whether an alias already appears anywhere in that chain.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

class TypeAliasSubstitution private constructor(
    private val outer: TypeAliasSubstitution?,
    private val descriptor: TypeAliasDescriptor,
    private val arguments: List<TypeProjection>,
    private val substitutions: Map<TypeParameterDescriptor, TypeProjection>,
) {
    fun containsDescriptor(descriptor: TypeAliasDescriptor): Boolean {
        // Recurses outward and yields false once it passes the outermost level.
        return this.descriptor == descriptor || outer?.containsDescriptor(descriptor) ?: false
    }

    companion object Factory {
        fun create(
            outer: TypeAliasSubstitution?,
            typeAliasDescriptor: TypeAliasDescriptor,
            arguments: List<TypeProjection>,
        ): TypeAliasSubstitution {
            val keys = typeAliasDescriptor.typeConstructor.parameters
            return TypeAliasSubstitution(
                outer,
                typeAliasDescriptor,
                arguments = arguments,
                substitutions = keys.map { it.original }.zip(arguments).toMap()
            )
        }
    }
}
