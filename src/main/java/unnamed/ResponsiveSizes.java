/*
 * Derives size ratios from the current screen width for three views: the share left beside a
 * full-width 16:9 area, and the shares left after an offset.
 */
package unnamed;

import android.view.View;

public final class ResponsiveSizes {
    public final View firstView;
    public final float defaultSideRatio;
    public final float fullRatio;
    public final float halfOffsetRatio;
    public final float heightPx;
    public final float offsetRatio;
    public final View secondView;
    public final int screenWidth;
    public final float sideRatio;
    public final View thirdView;

    public ResponsiveSizes(View view, View view2, View view3, int i) {
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
        this.screenWidth = ScreenSize.current().getScreenWidth();
        float width = (float) this.screenWidth;
        // height of a 16:9 area spanning the full width
        float height = width / 1.7777778f;
        this.sideRatio = (width - height) / width;
        this.heightPx = height;
        this.defaultSideRatio = this.sideRatio;
        this.fullRatio = 1.0f;
        float offset = (float) i;
        // With width 1080 and i equal to 40, height is 607.5 and sideRatio is 0.4375. offsetRatio
        // is 1000/1080, about 0.926 (offset taken twice), and halfOffsetRatio is 1020/1080, about
        // 0.944.
        this.offsetRatio = (width - 2.0f * offset) / width;
        this.halfOffsetRatio = (width - offset * 1.5f) / width;
    }
}
