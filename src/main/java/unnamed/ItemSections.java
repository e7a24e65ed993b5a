/*
 * Gives Kotlin reflection a fixed dependency view for a module descriptor. The list passed in is
 * returned as all dependencies, and the internals-visible set and the direct expected-by list are
 * always empty. Every field is final and set once in the constructor, so each getter returns the
 * same instance on every call.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDependencies;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

import java.util.List;
import java.util.Set;

public final class ItemSections implements ModuleDependencies {
   public final List<ModuleDescriptorImpl> sectionKeysSortedByHeaders;
   public final Set<ModuleDescriptorImpl> sectionKeys;
   public final List<ModuleDescriptorImpl> sectionHeaderKeys;
   public final Set<ModuleDescriptorImpl> extraSectionKeys;

   public ItemSections(List sectionKeysSortedByHeaders) {
      EmptySet emptySet = EmptySet.INSTANCE;
      EmptyList emptyList = EmptyList.INSTANCE;
      this.sectionKeysSortedByHeaders = sectionKeysSortedByHeaders;
      this.sectionKeys = emptySet;
      this.sectionHeaderKeys = emptyList;
      // extraSectionKeys refers to the same empty set as sectionKeys rather than to a separate
      // one.
      this.extraSectionKeys = this.sectionKeys;
   }

   @Override
   public final List<ModuleDescriptorImpl> getAllDependencies() {
      return this.sectionKeysSortedByHeaders;
   }

   @Override
   public final Set<ModuleDescriptorImpl> getModulesWhoseInternalsAreVisible() {
      return this.sectionKeys;
   }

   @Override
   public final List<ModuleDescriptorImpl> getDirectExpectedByDependencies() {
      return this.sectionHeaderKeys;
   }
}
