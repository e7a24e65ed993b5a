/*
 * Keeps per-child saved state in step with recycling: when a view is recycled, the saved state for
 * its adapter position is removed, stored or left alone according to the save policy.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import androidx.leanback.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class SelectionSaveListener implements RecyclerView.RecyclerListener {
   public final androidx.leanback.widget.a gridView;

   @Override
   public final void onViewRecycled(RecyclerView.ViewHolder holder) {
      GridLayoutManager layoutManager = gridView.c1;
      Objects.requireNonNull(layoutManager);
      int position = holder.getAbsoluteAdapterPosition();
      // -1 is RecyclerView.NO_POSITION; a holder without an adapter position has no slot, so
      // nothing is saved or removed.
      if (position != -1) {
         ChildViewStates states = layoutManager.h0;
         View itemView = holder.itemView;
         switch(states.savePolicy) {
         case 0:
         default:
            break;
         case 1:
            states.removeChildState(position);
            break;
         case 2:
         case 3:
            if (states.childStates == null) {
               break;
            }

            // Keys are the position as a decimal string, so position 12 is stored under "12".
            String key = Integer.toString(position);
            SparseArray<Parcelable> array = new SparseArray<>();
            itemView.saveHierarchyState(array);
            states.childStates.put(key, array);
         }
      }
   }

   public SelectionSaveListener(androidx.leanback.widget.a gridView) {
      this.gridView = gridView;
   }
}
