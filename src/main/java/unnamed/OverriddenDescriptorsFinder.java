package unnamed;

import java.util.Collection;

public final class OverriddenDescriptorsFinder<N> implements GraphSearch.Neighbors {
   public final boolean useUnwrapped;

   public OverriddenDescriptorsFinder(boolean useUnwrapped) {
      this.useUnwrapped = useUnwrapped;
   }

   @Override
   public final Iterable getNeighbors(Object node) {
      Iterable ret;
      Descriptor descriptor = (Descriptor)node;
      if (this.useUnwrapped) {
         descriptor = descriptor != null ? descriptor.unwrap() : null;
      }
      if (descriptor == null) {
         ret = EmptyList.INSTANCE;
      } else {
         Collection collection = descriptor.getOverriddenDescriptors();
         Intrinsics.checkNotNullExpressionValue(collection, "descriptor?.overriddenDescriptors ?: emptyList()");
         ret = (Iterable)collection;
      }
      return ret;
   }
}
