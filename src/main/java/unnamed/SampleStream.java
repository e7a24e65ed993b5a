package unnamed;

import java.io.IOException;

/**
 * Source of samples that readData copies into a DecoderBuffer.
 */
public interface SampleStream {

  boolean isReady();

  void maybeThrowError() throws IOException;

  int readData(LottieTintBinding  formatHolder,
      DecoderBuffer buffer,
      int readFlags);

  int skipData(long positionUs);
}
