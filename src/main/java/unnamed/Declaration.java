/*
 * A named, annotated declaration that exposes its base and original declarations and accepts a
 * visitor that takes extra data and returns a result.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor;

public interface Declaration extends Annotated {
    Declaration getBaseDescriptor();

    Name getName();

    Declaration getOriginal();

    <R, D> R accept(DeclarationDescriptorVisitor<R, D> visitor, D data);
}
