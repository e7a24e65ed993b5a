/*
 * A Glide decoder that turns a GifDecoder into its next frame, wrapped as a Bitmap resource backed
 * by the given pool.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.IOException;

public final class ModelResourceDecoder implements ResourceDecoder<GifDecoder, Bitmap> {

    public final BitmapPool pool;

    public ModelResourceDecoder(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public final Resource<Bitmap> decode(GifDecoder source, int i, int j, Options options) throws IOException {
        // Width, height and options are ignored. Each call advances the decoder by one frame, and
        // BitmapResource.obtain returns null when the frame is null.
        return BitmapResource.obtain(source.getNextFrame(), pool);
    }

    @Override
    public final boolean handles(GifDecoder source, Options options) throws IOException {
        // Accepts every GifDecoder, whatever the options.
        return true;
    }
}
