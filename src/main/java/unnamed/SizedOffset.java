/*
 * AutoValue type pairing a long offset with an int count; defaultInstance returns offset -1, count
 * 3.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SizedOffset {
  public abstract long offset();

  public abstract int count();

  public static SizedOffset defaultInstance() {
    return new AutoValue_SizedOffset(-1L, 3);
  }
}
