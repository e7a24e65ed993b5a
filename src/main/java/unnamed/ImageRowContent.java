/*
 * Content slot for a composed row. It places a box that fills the row and holds an ImageRowLabel
 * built from the callbacks, then an 18-wide spacer, then an 84 by 48 image. The image is the given
 * bitmap, or a bundled drawable padded by 10 when the bitmap is null.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageRowContent extends Lambda implements SlotFunction {
    public final Bitmap image;
    public final ImageRowCallbacks callbacks;

    public ImageRowContent(Bitmap image, ImageRowCallbacks callbacks) {
        super(3);
        this.image = image;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope Row = (RowScope) obj;
        Composer changes = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Row, "$this$Row");
        BoxLayout.box(Row.fillModifier(), 0, 0, (SlotFunction) DensityUtils.composableLambda(changes, -197145412, new ImageRowLabel(this.callbacks)), changes, 3072, 6);
        SpacerLayout.spacer(Checks.width(18), changes, 0, 0);
        Bitmap bitmap = this.image;
        if (bitmap != null) {
            // Each branch sets its own key before emitting, so the bitmap image and the fallback
            // image stay separate groups when image switches between null and non-null.
            changes.setCompoundKey(1061147601);
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            ImageLayout.image(new BitmapPainter(bitmap), "", Checks.size(84, 48), 0, changes, 56, 0);
            changes.useNode();
        } else {
            changes.setCompoundKey(1061147875);
            // Fallback shown when no bitmap was given; the same 84 by 48 size keeps the row layout
            // steady.
            ImageLayout.image(new ResourcePainter(R.drawable.ic_uploadsvg__copy), "", CompatHelpers.padding(Checks.size(84, 48), 10), 1, changes, 56, 0);
            changes.useNode();
        }
        return Unit.INSTANCE;
    }
}
