/*
 * Builds Glide load data for ImageUrl models. Equal models are deduplicated through a KeyedPool
 * shared by every loader that one Factory builds, and the fetch timeout is read from the request
 * options, with a default of 2500.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayDeque;

public final class HttpGlideUrlLoader implements ModelLoader<ImageUrl, InputStream> {
  public static final Option<Integer> TIMEOUT =
          Option.of("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  public final KeyedPool<ImageUrl, ImageUrl> glideUrlCache;

  public static final class Factory implements ModelLoaderFactory<ImageUrl, InputStream> {
    /**
     * There is one pool per factory, so every loader this factory builds sees the same cached
     * URLs.
     */
    public final KeyedPool<ImageUrl, ImageUrl> cache = new KeyedPool<>();

    @Override
    public ModelLoader<ImageUrl, InputStream> build(MultiLoaderFactory multiFactory) {
      return new HttpGlideUrlLoader(cache);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public HttpGlideUrlLoader(KeyedPool<ImageUrl, ImageUrl> cache) {
    glideUrlCache = cache;
  }

  @Override
  public LoadData<InputStream> buildLoadData(ImageUrl model, int width, int height,
      Options options) {
    ImageUrl url = model;
    if (glideUrlCache != null) {
      KeyedPool.Key key = KeyedPool.Key.obtain(model);
      Object cached = glideUrlCache.cache.get(key);
      // Hand the lookup key back to the shared queue for reuse.
      ArrayDeque queue = KeyedPool.Key.KEY_QUEUE;
      synchronized (queue) {
        queue.offer(key);
      }
      ImageUrl cachedUrl = (ImageUrl) cached;
      // On a miss, the model itself is stored under a newly obtained key, because the lookup key
      // has already been offered back to the queue. On a hit, the first stored equal instance is
      // used instead.
      if (cachedUrl == null) {
        glideUrlCache.cache.put(KeyedPool.Key.obtain(model), model);
      } else {
        url = cachedUrl;
      }
    }
    int timeout = options.get(TIMEOUT).intValue();
    return new LoadData<>(url, new UrlStreamFetcher(url, timeout));
  }

  @Override
  public boolean handles(ImageUrl model) {
    return true;
  }
}
