/*
 * Lets an object expose its Kotlin reflection classifier descriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public interface HasDescriptor {
  ClassifierDescriptor getDescriptor();
}
