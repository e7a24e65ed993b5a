/*
 * Comparator picked by index: 0 orders ranked items by descending priority, any other index goes
 * to a score comparison; shared instances cover 0 and 1.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator implements Comparator {

   public static final SortComparator BY_PRIORITY = new SortComparator(0);

   public static final SortComparator BY_NAME = new SortComparator(1);

   public final int mIndex;

   public SortComparator(int index) {
      mIndex = index;
   }

   @Override
   public final int compare(Object obj1, Object obj2) {
      switch (mIndex) {
         case 0: {
            // Higher priority sorts first
            RankedItem first = (RankedItem) obj1;
            // E.g. priorities 5 and 2 give 2 - 5 = -3, so 5 sorts first.
            return ((RankedItem) obj2).priority - first.priority;
         }
         default:
            return ((Ranking.Score) null).compare((Ranking.Score) obj1, (Ranking.Score) obj2);
      }
   }
}
