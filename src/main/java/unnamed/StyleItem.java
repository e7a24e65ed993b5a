/*
 * Abstract styled list item that converts fixed dp sizes to pixels and resolves two colors at
 * construction. It also builds a lazy total from those sizes, the screen width and measured text.
 * Subclasses supply the title, subtitle, label, icon, badge and click listener. width() returns
 * that lazily cached sum, computed on the first call, and createItemFactory returns a new
 * StyleItemHolder.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;

import java.util.Objects;

public abstract class StyleItem extends StyledModule {

    public final ColorPair textColors;
    public final int padding;
    public final int iconSize;
    public final int spacing;
    public final int horizontalMargin;
    public final int smallSpacing;
    public final int verticalPadding;
    public final ObservableBoolean showIcon;
    public final LazyValue widthValue;

    public StyleItem(Style style) {
        super(style);
        Intrinsics.checkNotNullParameter(style, "style");
        textColors = new ColorPair(
                DensityUtils.getColor(2131100402),
                DensityUtils.getColor(2131100390));
        // Pixel sizes are computed once here, so later density changes do not reach these fields.
        padding = DensityUtils.dpToPx(16);
        iconSize = DensityUtils.dpToPx(24);
        spacing = DensityUtils.dpToPx(20);
        horizontalMargin = DensityUtils.dpToPx(30);
        smallSpacing = DensityUtils.dpToPx(5);
        verticalPadding = DensityUtils.dpToPx(20);
        // Starts true, so the icon size is counted; because the sum is lazy, only the value at its
        // first evaluation matters.
        showIcon = new ObservableBoolean(true);
        // Sums the paddings, the optional icon and the measured text heights.
        final class WidthCalculation extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                StyleItem item = StyleItem.this;
                Objects.requireNonNull(item);
                // Text wraps within the screen width minus padding and margin on both sides; on a
                // 1080 px screen at 3x density, 16 dp is 48 px and 30 dp is 90 px, leaving 1080 -
                // 96 - 180 = 804 px.
                int availableWidth = ScreenMetrics.get().width - item.padding * 2 - item.horizontalMargin * 2;
                int titleHeight = TextMeasure.measureHeight(item.title(), 15.0F, availableWidth,
                        TextStyles.provider.get(TextStyleType.DEFAULT_BOLD).typeface, 0, 0, 0, 0, 0.0F, 8148);
                int subtitleHeight = TextMeasure.measureHeight(item.subtitle(), 14.0F, availableWidth, null, 0, 0, 0, 0, 0.0F, 8180);
                // A single space is measured across the full screen width to get one line's
                // height, which is added to the total.
                int lineHeight = TextMeasure.measureHeight(" ", 14.0F, ScreenMetrics.get().width, null, 0, 0, 0, 0, 0.0F, 8180);
                Drawable drawable = item.icon().drawable;
                // A missing drawable adds 0; otherwise its intrinsic height is added on top of
                // iconSize, so both count when the icon is shown.
                int iconHeight = drawable != null ? drawable.getIntrinsicHeight() : 0;
                // Nine terms are summed in this order: padding, the icon size if shown, the
                // drawable height, spacing, title height, small spacing, subtitle height, vertical
                // padding and one line height.
                return IterableUtils.sum(ParcelHelpers.asList(new Integer[]{item.padding, item.showIcon.get() ? item.iconSize : 0,
                        iconHeight, item.spacing, titleHeight, item.smallSpacing, subtitleHeight, item.verticalPadding, lineHeight}));
            }

            public WidthCalculation() {
                super(0);
            }
        }
        // The calculation runs at most once, on the first width() call, and its result is reused
        // afterwards.
        widthValue = (LazyValue) LazyUtils.lazy(new WidthCalculation());
        // Defaults to a no-op callback; the field is not final, so it can be replaced after
        // construction.
        callback = EmptyCallback.INSTANCE;
        clickHandler = new ClickHandler2(this, 4);
    }

    public Function0<Unit> callback;
    public final ClickHandler2 clickHandler;

    public abstract Badge badge();

    public abstract View.OnClickListener clickListener();

    public abstract ThemedDrawable icon();

    public abstract int iconRes();

    @Override
    public final ItemFactory createItemFactory() {
        return new StyleItemHolder();
    }

    public abstract String subtitle();

    public abstract String label();

    public abstract String title();

    @Override
    public final int width() {
        return ((Number) this.widthValue.getValue()).intValue();
    }
}
