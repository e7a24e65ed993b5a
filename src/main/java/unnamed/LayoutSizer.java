/*
 * Declares a count and a comparison of two callable descriptors within a class descriptor context.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface LayoutSizer {
  int getCount();
  
  int compareItems(CallableDescriptor paramTypeNode1, CallableDescriptor paramTypeNode2, ClassDescriptor paramTypeContext);
}
