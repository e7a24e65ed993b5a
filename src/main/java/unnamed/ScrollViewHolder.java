/*
 * Marks an optional header as selected once the content is scrolled off the top, and an optional
 * footer as selected once the bottom is reached.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewHolder implements NestedScrollView.OnScrollChangeListener {

    public View headerView;

    public View footerView;

    public ScrollViewHolder() {

    }

    public void onScrollChange(
            NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View header = this.headerView;
        View footer = this.footerView;
        if (header != null) {
            header.setSelected(scrollY > 0);
        }
        if (footer != null) {
            // Distance left = child height − viewport height − scroll offset; for example 1500 −
            // 1000 − 500 = 0 selects the footer.
            int height = nestedScrollView.getChildAt(0).getHeight();
            int yOffset = height - nestedScrollView.getHeight() - nestedScrollView.getScrollY();
            footer.setSelected(yOffset <= 0);
        }
    }
}
