package unnamed;

import android.content.Context;

import java.security.MessageDigest;

/**
 * Returns the resource unchanged. Use the shared instance.
 */
public final class IdentityTransformation<T> implements ResourceTransformation<T> {
    public static final IdentityTransformation instance = new IdentityTransformation<>();

    @Override
    public final Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Adds nothing to the digest, so this transformation does not change cache keys.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }
}
