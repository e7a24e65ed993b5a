/*
 * An OutputStream that measures output: the public count grows by one for each single-byte write
 * and by the length for each array write, with nothing stored.
 */
package unnamed;

import java.io.OutputStream;

// Discards everything written and only counts the bytes
public final class ByteCountingStream extends OutputStream {
    public long count = 0L;

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) {
        this.count += (long) bArr.length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int offset, int length) {
        // The negative-sum test catches int overflow, e.g. offset 1 with length Integer.MAX_VALUE
        // wraps negative and would pass the other checks.
        if (offset < 0 || offset > bArr.length || length < 0 || offset + length > bArr.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) length;
    }

    @Override // java.io.OutputStream
    public final void write(int b) {
        this.count++;
    }
}
