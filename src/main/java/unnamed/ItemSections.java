package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Section source in which only the sorted key list comes from the caller; every other collection
 * starts empty.
 */
public final class ItemSections implements ItemSectionSource {
   public final List<SectionKey> sectionKeysSortedByHeaders;
   public final Set<SectionKey> sectionKeys;
   public final List<SectionKey> sectionHeaderKeys;
   public final Set<SectionKey> extraSectionKeys;

   /**
    * The list is stored as given, without a copy or null check.
    */
   public ItemSections(List sectionKeysSortedByHeaders) {
      EmptyAnnotations emptySet = EmptyAnnotations.INSTANCE;
      EmptyItemList emptyList = EmptyItemList.INSTANCE;
      this.sectionKeysSortedByHeaders = sectionKeysSortedByHeaders;
      this.sectionKeys = emptySet;
      this.sectionHeaderKeys = emptyList;
      // Extra keys share the same empty set instance as sectionKeys.
      this.extraSectionKeys = this.sectionKeys;
   }

   @Override
   public final List<SectionKey> getSectionKeysSortedByHeaders() {
      return this.sectionKeysSortedByHeaders;
   }

   @Override
   public final Set<SectionKey> getSectionKeys() {
      return this.sectionKeys;
   }

   @Override
   public final List<SectionKey> getSectionHeaderKeys() {
      return this.sectionHeaderKeys;
   }
}
