package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

/** A ResourceDecoder that decodes ByteBuffers through ImageDecoder. */
public final class ByteBufferImageDecoder implements ResourceDecoder {
    /**
     * Decodes a ByteBuffer as an ImageDecoder source.
     */
    public final BitmapSourceDecoder decoderPool = new BitmapSourceDecoder();

    @Override
    public final Resource decode(Object buffer, int width, int height, TransformOptions options) throws IOException {
        // The buffer must be a ByteBuffer, otherwise the cast throws.
        return decoderPool.decode(ImageDecoder.createSource((ByteBuffer) buffer), width, height, options);
    }

    @Override
    public final boolean handles(Object buffer, TransformOptions options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) buffer;
        // Accepts every buffer; failures show up later in decode.
        return true;
    }
}
