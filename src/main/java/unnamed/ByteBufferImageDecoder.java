/*
 * Glide decoder for ByteBuffer input. It wraps the buffer in an ImageDecoder source and passes it,
 * with size and options unchanged, to BitmapImageDecoderResourceDecoder.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

/** A ResourceDecoder that decodes ByteBuffers through ImageDecoder. */
public final class ByteBufferImageDecoder implements ResourceDecoder {
    public final BitmapImageDecoderResourceDecoder decoderPool = new BitmapImageDecoderResourceDecoder();

    @Override
    public final Resource decode(Object buffer, int width, int height, Options options) throws IOException {
        // ImageDecoder.createSource needs Android API 28 or higher.
        return decoderPool.decode(ImageDecoder.createSource((ByteBuffer) buffer), width, height, options);
    }

    @Override
    public final boolean handles(Object buffer, Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) buffer;
        // Accepts every buffer whatever its content or options, so Glide never skips this decoder
        // for ByteBuffer input.
        return true;
    }
}
