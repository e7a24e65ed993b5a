/*
 * Interface for a stream of samples: it checks readiness, surfaces errors, reads into a decoder
 * buffer, and skips ahead.
 */
package unnamed;

import java.io.IOException;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public interface SampleStream {

  boolean isReady();

  void maybeThrowError() throws IOException;

  int readData(FormatHolder  formatHolder,
      DecoderInputBuffer buffer,
      int readFlags);

  int skipData(long positionUs);
}
