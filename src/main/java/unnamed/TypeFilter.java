/*
 * Protobuf enum verifier that accepts only the numbers 1 and 2; any other value reports out of
 * range.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class TypeFilter implements Internal.EnumVerifier {
  public static final TypeFilter INSTANCE = new TypeFilter();

  @Override
  public final boolean isInRange(int contentType) {
    return contentType == 1 || contentType == 2;
  }
}
