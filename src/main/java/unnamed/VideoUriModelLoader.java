/*
 * Glide loader that turns MediaStore video URIs into thumbnail streams. handles accepts only
 * MediaStore URIs with a "video" path segment. buildLoadData returns null, declining the request,
 * unless the size is small and the frame option is -1. Factory creates a loader per build call
 * from its stored context.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class VideoUriModelLoader implements ModelLoader {
    public final Context context;

    public VideoUriModelLoader(Context context2) {
        // Keeps the application context instead of the one passed in.
        this.context = context2.getApplicationContext();
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri2 = (Uri) obj;
        return MediaStoreUtil.isMediaStoreUri(uri2) && uri2.getPathSegments().contains("video");
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        Uri uri2 = (Uri) obj;
        // Integer.MIN_VALUE is Glide's original-size marker and is declined like any size above
        // 512 x 384; e.g. 512 x 384 passes, but 513 x 100 does not.
        if (i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > 512 || i2 > 384) {
            return null;
        }
        Long l = options.get(VideoDecoder.TARGET_FRAME);
        // A null frame or any value other than -1 declines.
        if (l == null || l.longValue() != -1) {
            return null;
        }
        // Keyed by the URI alone, so results are cached per URI.
        return new ModelLoader.LoadData<>(new ObjectKey(uri2), ThumbFetcher.buildVideoFetcher(this.context, uri2));
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context2) {
            this.context = context2;
        }

        /**
         * Holds nothing that needs releasing.
         */
        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new VideoUriModelLoader(this.context);
        }
    }
}
