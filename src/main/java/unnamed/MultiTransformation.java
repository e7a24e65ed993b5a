/*
 * Chains Glide transformations by feeding each one's output to the next, and builds the cache key,
 * equality and hash from the ordered list. Two instances with equal lists are therefore
 * interchangeable for caching.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

/**
 * A transformation that applies each of the included Transformations in order.
 *
 * @param <T> The type of {@link Resource} this transformation can be applied to.
 */
public final class MultiTransformation<T> implements Transformation<T> {

  public final List<Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(Transformation<T>... transformations) {
    if (transformations.length == 0) {
      // An empty chain is rejected at construction.
      throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }
    // The list wraps the varargs array, and its element equality drives equals and hashCode below.
    this.transformations = Arrays.asList(transformations);
  }

  @Override
  public Resource<T> transform(
      Context context, Resource<T> resource, int outWidth, int outHeight) {
    Resource<T> previous = resource;

    for (Transformation<T> transformation : transformations) {
      Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
      // Intermediate results are recycled once replaced, but never the caller's input or a
      // resource a transformation returned unchanged. For example, with A producing r1 and B
      // producing r2, r1 is recycled after B runs and resource never is.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }
    return previous;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Each transformation adds to the digest in list order, so the same transformations in another
    // order give a different key.
    for (Transformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      return this.transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.transformations.hashCode();
  }
}
