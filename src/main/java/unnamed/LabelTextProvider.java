/*
 * Supplies vertical padding for label entries: none at the bottom, and 35 dp on top when flag bit
 * 0x2 is set, else 16 dp.
 */
package unnamed;

public final class LabelTextProvider extends ItemFactory {
    @Override
    public final int bottomPadding(final ViewItem.Entry<LabelModel.State> view) {
        return 0;
    }

    @Override
    public final int topPadding(final ViewItem.Entry<LabelModel.State> view) {
        return (view.value.flags & 0x2) != 0x0 ? DensityUtils.dpToPx(35) : DensityUtils.dpToPx(16);
    }
}
