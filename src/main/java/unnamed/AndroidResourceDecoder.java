/*
 * Decodes a Uri with the android.resource scheme in two steps: uriLoader loads it as a Drawable
 * resource, then rm0.a receives that Drawable with bitmapPool and the requested size.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public final class AndroidResourceDecoder implements va3 {
    public final xa3 uriLoader;

    public final pm bitmapPool;

    public AndroidResourceDecoder(xa3 uriLoader, pm bitmapPool) {
        this.uriLoader = uriLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean a(Object source, bs2 options) throws IOException {
        // The source is cast to Uri, so any other source type throws ClassCastException instead of
        // returning false; a null scheme compares unequal and gives false.
        return "android.resource".equals(((Uri) source).getScheme());
    }

    @Override
    public final na3 b(Object source, int width, int height, bs2 options) throws IOException {
        Uri uri = (Uri) source;
        na3<Drawable> drawableResource = uriLoader.b(uri, width, height, options);
        // A null resource from the loader gives null here without calling rm0.a.
        return drawableResource != null ? rm0.a(bitmapPool, (Drawable) ((qm0) drawableResource).get(), width, height) : null;
    }
}
