/*
 * Gives a depth-first search the neighbors of a callable member descriptor: the descriptors it
 * directly overrides, read from its original descriptor when useUnwrapped is set. A null node, or
 * a null original, yields an empty list, so the walk stops there.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

import java.util.Collection;

public final class OverriddenDescriptorsFinder<N> implements DFS.Neighbors {
   public final boolean useUnwrapped;

   public OverriddenDescriptorsFinder(boolean useUnwrapped) {
      this.useUnwrapped = useUnwrapped;
   }

   @Override
   public final Iterable getNeighbors(Object node) {
      Iterable ret;
      CallableMemberDescriptor descriptor = (CallableMemberDescriptor)node;
      if (this.useUnwrapped) {
         descriptor = descriptor != null ? descriptor.getOriginal() : null;
      }
      if (descriptor == null) {
         ret = EmptyList.INSTANCE;
      } else {
         Collection collection = descriptor.getOverriddenDescriptors();
         // Throws if the descriptor reports a null collection.
         Intrinsics.checkNotNullExpressionValue(collection, "descriptor?.overriddenDescriptors ?: emptyList()");
         ret = (Iterable)collection;
      }
      return ret;
   }
}
