/*
 * Reads the whole payload of a data source into a byte array that grows in 16384-byte steps.
 * Unless the load was cancelled, it then casts itself to MediaChunkSource.DataChunk and stores a
 * copy trimmed to the bytes actually read as loadedData. The volatile flag set by cancelLoad is
 * checked before each read, so another thread can stop the loop.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public abstract class ByteArrayLoadable extends Chunk {
    public byte[] data;
    public volatile boolean loadCanceled;

    public ByteArrayLoadable(DataSource dataSource, DataSpec dataSpec, ArticleRepository format, int i2, Object obj, byte[] bArr) {
        super(dataSource, dataSpec, 3, format, i2, obj, -9223372036854775807L, -9223372036854775807L);
        this.data = bArr == null ? CrcTable.EMPTY : bArr;
    }

    @Override
    public final void load() throws IOException {
        try {
            this.dataSource.open(this.dataSpec);
            int i = 0;
            int i2 = 0;
            while (i != -1 && !this.loadCanceled) {
                byte[] bArr = this.data;
                // Grows the array whenever fewer than 16384 bytes are free past i2, so each read
                // has room for a full chunk; e.g. an empty array with i2 = 0 becomes 16384 long.
                if (bArr.length < i2 + 16384) {
                    this.data = Arrays.copyOf(bArr, bArr.length + 16384);
                }
                i = this.dataSource.read(this.data, i2, 16384);
                if (i != -1) {
                    i2 += i;
                }
            }
            if (!this.loadCanceled) {
                ((MediaChunkSource.DataChunk) this).loadedData = Arrays.copyOf(this.data, i2);
            }
        } finally {
            // Runs after success, cancel or a read exception.
            ParcelHelpers.closeQuietly(this.dataSource);
        }
    }

    @Override
    public final void cancelLoad() {
        this.loadCanceled = true;
    }
}
