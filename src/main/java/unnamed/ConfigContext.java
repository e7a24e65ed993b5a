/*
 * Kotlin reflection declaration descriptor extended with withDefaults, which returns another
 * ConfigContext, and accessors typed TypeConstructor and SimpleType.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorNonRoot;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public interface ConfigContext extends DeclarationDescriptorNonRoot {
    ConfigContext withDefaults();

    TypeConstructor getLogger();

    SimpleType getStorage();
}
