/*
 * Abstract class descriptor that adds two ways to get a member scope: one under a type
 * substitution and a type refiner, and one from a refiner alone.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public abstract class ProtocolHandler implements ClassDescriptor {
    public abstract MemberScope openStream(final TypeSubstitution key, final KotlinTypeRefiner mediaParams);

    public abstract MemberScope openCachedStream(final KotlinTypeRefiner mediaParams);
}
