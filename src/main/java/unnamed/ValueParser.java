package unnamed;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Parses values from a reader.
 *
 * @param <V> The output type.
 */
public interface ValueParser<V> {

  /**
   * @param reader The reader to parse.
   * @param scale The scale passed on to the parser.
   */
  V readValue(JsonReader reader, float scale) throws IOException;
}
