/*
 * Streams the bytes of a file packaged in the app's assets through the ExoPlayer data-source
 * contract. open turns the URI path into an asset name, opens and positions a stream, and works
 * out how many bytes may be read. read serves bytes while counting that budget down, and close
 * releases the stream. The fields carry state between these calls, so open must run before read.
 * The base-class transfer callbacks fire at the start on a successful open and at the end on the
 * first close that follows it.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Util;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class AssetDataSource extends AbstractTransferSource {
    public Uri uri;
    public InputStream inputStream;
    /**
     * Bytes still allowed to be read; -1 means unbounded, and read then neither caps requests nor
     * counts down.
     */
    public long bytesRemaining;
    /**
     * Set only after open fully succeeds, so close reports a transfer end only for a transfer that
     * was reported as started.
     */
    public boolean opened;
    public final AssetManager assets;

    public static final class AssetDataSourceException extends DataSourceException {
        public AssetDataSourceException(Throwable cause, int reason) {
            super(cause, reason);
        }
    }

    public AssetDataSource(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public final long open(DataSpec dataSpec) throws AssetDataSourceException {
        try {
            this.uri = dataSpec.uri;
            String path = dataSpec.uri.getPath();
            Objects.requireNonNull(path);
            // Both "/android_asset/clip.mp4" and "/clip.mp4" become "clip.mp4", since 15 is the
            // length of "/android_asset/"; a path with neither prefix is used unchanged.
            if (path.startsWith("/android_asset/")) {
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }
            transferInitializing(dataSpec);
            InputStream open = this.assets.open(path, 1);
            this.inputStream = open;
            // skip can stop short; if fewer bytes than the start position could be skipped, the
            // asset is shorter than the requested start and open fails with reason 2008.
            if (open.skip(dataSpec.position) >= dataSpec.position) {
                long length = dataSpec.length;
                if (length != -1) {
                    this.bytesRemaining = length;
                } else {
                    long available = this.inputStream.available();
                    this.bytesRemaining = available;
                    // available() reports Integer.MAX_VALUE when the size is unknown
                    if (available == 2147483647L) {
                        this.bytesRemaining = -1L;
                    }
                }
                this.opened = true;
                transferStarted(dataSpec);
                return this.bytesRemaining;
            }
            throw new AssetDataSourceException(null, 2008);
        } catch (AssetDataSourceException e) {
            throw e;
        } catch (IOException e2) {
            // A missing asset gets a reason code of its own, separate from every other IO failure.
            throw new AssetDataSourceException(e2, e2 instanceof FileNotFoundException ? 2005 : 2000);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws AssetDataSourceException {
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        if (remaining == 0) {
            return -1;
        }
        int read;
        try {
            // Example: with 100 bytes remaining and 4096 requested, only 100 are asked for, so
            // reading never passes the length given to open.
            int bytesToRead = remaining != -1 ? (int) Math.min(remaining, length) : length;
            InputStream inputStream = this.inputStream;
            int seed = Util.SDK_INT;
            read = inputStream.read(buffer, offset, bytesToRead);
        } catch (IOException e) {
            throw new AssetDataSourceException(e, 2000);
        }
        // End of stream returns -1 without changing the count or reporting transferred bytes.
        if (read == -1) {
            return -1;
        }
        long remainingAfterRead = this.bytesRemaining;
        if (remainingAfterRead != -1) {
            this.bytesRemaining = remainingAfterRead - read;
        }
        bytesTransferred(read);
        return read;
    }

    @Override
    public final void close() throws AssetDataSourceException {
        this.uri = null;
        try {
            InputStream inputStream = this.inputStream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new AssetDataSourceException(e, 2000);
        } finally {
            // The finally block runs even when close throws, so the stream is dropped and the end
            // of the transfer is still reported; clearing opened stops a second close from
            // reporting it again.
            this.inputStream = null;
            if (this.opened) {
                this.opened = false;
                transferEnded();
            }
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}
