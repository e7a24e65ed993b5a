package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/** Extracts a value from {@code F} of a given type {@code T}. */
public interface Converter<F, T> {
  /**
   * Extract the value with a type of {@code T} from {@code F}.
   *
   * @throws IOException if error occurs during the conversion
   */
  @Nullable
  T convert(F result) throws IOException;

  /**
   * A factory of {@link Converter} instances; each method returns null unless overridden.
   */
  abstract class Factory {
    /**
     * Returns a {@link Converter} for converting {@link ResponseBody} into a specific
     * object type.
     */
    @Nullable
    public Converter<ResponseBody, ?> createResponseBodyConverter(
        Type type, Annotation[] parameterAnnotations, Retrofit builder) {
      // Null means this factory offers no converter for the type; subclasses override this for the
      // types they support.
      return null;
    }

    /**
     * Returns a {@link Converter} for other types of conversion (not necessarily related to
     * {@link ResponseBody}).
     */
    @Nullable
    public Converter createConverter(
        Type type, Annotation[] annotations) {
      // Same null contract as above, for conversions not tied to ResponseBody.
      return null;
    }
  }
}
