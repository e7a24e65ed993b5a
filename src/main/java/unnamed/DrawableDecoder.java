/*
 * Decoder that passes a Drawable through as a WrappedDrawableResource, ignoring the requested size
 * and options.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.io.IOException;

public final class DrawableDecoder implements ResourceDecoder {
    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        Drawable drawable = (Drawable) obj;
        // A null drawable yields no resource.
        if (drawable != null) {
            return new WrappedDrawableResource(drawable);
        }
        return null;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        Drawable drawable = (Drawable) obj;
        // Claims every input, null included.
        return true;
    }
}
