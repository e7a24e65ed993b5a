package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends sm {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(uu1.a_4);

    /**
     * The transformation has no parameters, so all instances are equal and share one constant hash
     * code.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        // The cache key holds only the ID bytes, which agrees with the parameterless equality.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap c(pm bitmapPool, Bitmap bitmap, int width, int height) {
        return e64.b(bitmapPool, bitmap, width, height);
    }
}
