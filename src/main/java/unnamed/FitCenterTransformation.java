/*
 * Glide bitmap transformation that scales an image to fit inside the requested width and height
 * through TransformationUtils.fitCenter, identified for caching by a fixed byte key.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformation {
    /**
     * Fixed identity written into the disk cache key; changing it would stop results cached under
     * the old key from matching.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

    @Override
    public final boolean equals(Object obj) {
        // All instances behave the same, so any two are equal and hashCode returns one constant,
        // which keeps the equals/hashCode contract and lets Glide match cached requests.
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int width, int height) {
        return TransformationUtils.fitCenter(bitmapPool, bitmap, width, height);
    }
}
