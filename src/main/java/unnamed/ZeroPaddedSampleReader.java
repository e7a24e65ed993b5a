/*
 * Wraps an upstream ByteSource whose stream interleaves fixed-length data chunks with embedded
 * samples. read passes through at most chunkSize bytes per chunk; once a chunk is used up,
 * readSample consumes the next header byte and its padded payload before the next chunk begins.
 * Each non-empty payload is written as one sample to the listener's metadata output. open and
 * close are unsupported, so the upstream must be opened and closed directly; the other calls
 * delegate to it.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ZeroPaddedSampleReader implements ByteSource {

  /** Listener of samples read from the upstream source. */
  public interface SampleListener {
  }

  public final ByteSource upstream;
  public final int chunkSize;
  public final SampleListener listener;

  /**
   * Reused one-byte buffer for each sample header read.
   */
  public final byte[] oneByteBuffer;

  /**
   * Data bytes left in the current chunk, where 0 means a sample comes next; starting at chunkSize
   * makes the stream begin with a data chunk, not a header.
   */
  public int bytesRemaining;

  /**
   * @param upstream The upstream {@link ByteSource}.
   * @param chunkSize The size of the segmented data, in bytes.
   * @param listener The listener for sample data.
   */
  public ZeroPaddedSampleReader(
      ByteSource upstream, int chunkSize, SampleListener listener) {
    ReflectionUtils.checkArgument(chunkSize > 0);
    this.upstream = upstream;
    this.chunkSize = chunkSize;
    this.listener = listener;
    oneByteBuffer = new byte[1];
    bytesRemaining = chunkSize;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    // At a chunk boundary the embedded sample is consumed first; a missing header or a short
    // payload ends the stream with -1.
    if (bytesRemaining == 0) {
      if (readSample()) {
        bytesRemaining = chunkSize;
      } else {
        return -1;
      }
    }

    // Caps the request at the chunk's remainder so one read never crosses into the next sample
    // header: with 5 bytes left and readLength 100, only 5 are requested.
    int bytesRead = upstream.read(buffer, offset, Math.min(bytesRemaining, readLength));
    if (bytesRead != -1) {
      bytesRemaining -= bytesRead;
    }
    return bytesRead;
  }

  @Override
  public void addTransferListener(TransferObserver transferListener) {
    Objects.requireNonNull(transferListener);
    upstream.addTransferListener(transferListener);
  }

  @Override
  public long open(SourceSpec dataSpec) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void close() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public Uri getUri() {
    return upstream.getUri();
  }

  /**
   * Returns false if the stream ends before the header or inside the payload; otherwise true, even
   * when an all-zero payload emits nothing.
   */
  private boolean readSample() throws IOException {
    // Check for sample header. If we don't have one then we're at the end of the stream.
    if (upstream.read(oneByteBuffer, 0, 1) == -1) {
      return false;
    }

    // The header byte is read unsigned and multiplied by 16, so payloads run from 0 to 4080 bytes,
    // e.g. header 0x02 means 32 bytes; a header of 0 skips the loop and yields an empty payload.
    byte[] dataBuffer = new byte[(oneByteBuffer[0] & 0xFF) << 4];
    int total = dataBuffer.length;
    int bytesRead = 0;

    while (total > 0) {
      // Loops because upstream may return fewer bytes than requested.
      int result = upstream.read(dataBuffer, bytesRead, total);
      if (result == -1) {
        return false;
      }
      bytesRead += result;
      total -= result;
    }

    // Trim trailing zeroes of dataBuffer
    int realLength = dataBuffer.length;
    // Trailing zero bytes are treated as padding and dropped; an all-zero payload trims to length
    // 0 and no sample is written.
    while (realLength > 0 && dataBuffer[realLength - 1] == 0) {
      --realLength;
    }

    if (realLength > 0) {
      ParsableBuffer sample = new ParsableBuffer(dataBuffer, realLength);
      // The listener must be a ProgressivePeriod.LoadTask; any other SampleListener throws
      // ClassCastException here.
      ProgressivePeriod.LoadTask task = (ProgressivePeriod.LoadTask) listener;
      long timeUs;
      // The first sample is stamped with the seek time, later ones with the larger of the seek
      // time and the period's largest queued timestamp, so no sample time falls below seekTimeUs.
      if (!task.seenMetadata) {
        timeUs = task.seekTimeUs;
      } else {
        ProgressivePeriod period = task.this$0;
        Map<String, String> metadataHeaders = ProgressivePeriod.METADATA_HEADERS;
        timeUs = Math.max(period.largestQueuedTimestampUs(true), task.seekTimeUs);
      }
      int size = sample.limit - sample.position;
      SampleOutput output = task.metadataOutput;
      Objects.requireNonNull(output);
      output.appendData(sample, size);
      // The whole trimmed payload is appended and committed at timeUs with its size; setting
      // seenMetadata then sends later samples down the queued-timestamp path.
      output.commitSample(timeUs, 1, size, 0, null);
      task.seenMetadata = true;
    }
    return true;
  }
}
