/*
 * Contract for turning a model into LoadData, which pairs a cache key with the fetcher that
 * produces the data. handles lets callers skip loaders that cannot serve a given model.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public interface ModelLoader<Model, Data> {

  final class LoadData<Data> {
    public final Key sourceKey;

    public final List<Key> alternateKeys;

    public final DataRequest<Data> fetcher;

    public LoadData(Key sourceKey, DataRequest<Data> fetcher) {
      List<Key> emptyKeys = Collections.<Key>emptyList();
      this.sourceKey = Objects.requireNonNull(sourceKey, "Argument must not be null");
      // Alternate keys are always empty here, and a null key or fetcher throws
      // NullPointerException.
      this.alternateKeys = Objects.requireNonNull(emptyKeys, "Argument must not be null");
      this.fetcher = Objects.requireNonNull(fetcher, "Argument must not be null");
    }
  }

  LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

  boolean handles(Model model);
}
