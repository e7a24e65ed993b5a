/*
 * Item spacing for a RecyclerView: 4dp on each side and 10dp below each item. Each item also gets
 * 10dp above, except adapter positions 0 and 1, which get 20dp.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int startSpacing;
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        outRect.left = DensityUtils.dpToPx(4);
        outRect.right = DensityUtils.dpToPx(4);
        // Neighbours therefore sit 8dp apart sideways and 20dp apart vertically. A view with no
        // adapter position (-1) gets the 10dp top.
        startSpacing = CollectionsKt.listOf(0, 1)
                .contains(parent.getChildAdapterPosition(view))
                ? DensityUtils.dpToPx(20)
                : DensityUtils.dpToPx(10);
        outRect.top = startSpacing;
        outRect.bottom = DensityUtils.dpToPx(10);
    }
}
