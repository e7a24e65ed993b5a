/*
 * Presents cycleLength real items as displayCount adapter positions, mapping each position back
 * with position % cycleLength before item lookup, view type and binding reach the base adapter.
 * Both fields start at the constructor count; a larger displayCount repeats items, e.g.
 * cycleLength 3 and displayCount 9 shows items 0, 1, 2 three times.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public final class CyclicAdapter<T> extends BindingRecyclerViewAdapter<T> {
  public int cycleLength; // count of actual items
  public int displayCount;

  public CyclicAdapter(int count) {
    super();
    cycleLength = displayCount = count;
  }

  @Override
  public final T getAdapterItem(int position) {
    // A cycleLength of 0 makes every modulo here throw ArithmeticException.
    return super.getAdapterItem(position % cycleLength);
  }

  @Override
  public final int getItemCount() {
    return displayCount;
  }

  @Override
  public final int getItemViewType(int position) {
    return super.getItemViewType(position % cycleLength);
  }

  @Override
  public final void onBindViewHolder(
      RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    super.onBindViewHolder(holder, position % cycleLength, payloads);
  }
}
