/*
 * Glide model loader for local Uris with the file, android.resource or content scheme. Each nested
 * factory serves one data type: it builds a UriLoader that holds the factory itself as its
 * DataFetcherFactory. buildLoadData then keys the load by the Uri and asks that factory for a
 * stream, file-descriptor or asset-file-descriptor fetcher, which reads through the factory's
 * ContentResolver.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader<Data> implements ModelLoader<Uri, Data> {

  /**
   * A fixed, unmodifiable set of accepted schemes, which handles checks for membership.
   */
  public static final Set<String> HANDLED_SCHEMES = Collections.unmodifiableSet(
      new HashSet<>(
          Arrays.asList(
              ContentResolver.SCHEME_FILE,
              ContentResolver.SCHEME_ANDROID_RESOURCE,
              ContentResolver.SCHEME_CONTENT)));

  /**
   * Decides which data type this loader produces; it is set once by the factory that built the
   * loader.
   */
  public final DataFetcherFactory<Data> dataFetcherFactory;

  /**
   * Factory for loading {@link InputStream}s from {@link Uri}s.
   */
  public static final class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, DataFetcherFactory<InputStream> {
    /**
     * Passed to every StreamLocalUriFetcher this factory creates.
     */
    public final ContentResolver contentResolver;

    public StreamFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new UriLoader<>(this);
    }

    /**
     * There is nothing to release, because the factory holds only the resolver.
     */
    @Override
    public void teardown() {
      // Do nothing.
    }

    @Override
    public DataFetcher<InputStream> buildFetcher(Uri uri) {
      return new StreamLocalUriFetcher(contentResolver, uri);
    }
  }

  /**
   * Factory for loading {@link ParcelFileDescriptor}s from {@link Uri}s.
   */
  public static final class FileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, DataFetcherFactory<ParcelFileDescriptor> {
    /**
     * Passed to every FileDescriptorLocalUriFetcher this factory creates.
     */
    public final ContentResolver contentResolver;

    public FileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      return new UriLoader<>(this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
      return new FileDescriptorLocalUriFetcher(contentResolver, uri);
    }
  }

  /**
   * Factory for loading {@link AssetFileDescriptor}s from {@link Uri}s.
   */
  public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> {
    /**
     * Passed to every AssetFileDescriptorLocalUriFetcher this factory creates.
     */
    public final ContentResolver contentResolver;

    public AssetFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      return new UriLoader<>(this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

    @Override
    public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
      return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
    }
  }

  /**
   * Lets one UriLoader class serve three data types, with each factory choosing the fetcher.
   */
  public interface DataFetcherFactory<Data> {
    DataFetcher<Data> buildFetcher(Uri uri);
  }

  public UriLoader(DataFetcherFactory<Data> dataFetcherFactory) {
    this.dataFetcherFactory = dataFetcherFactory;
  }

  @Override
  public LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
    // The key depends only on the Uri, so width, height and options do not affect caching. For
    // example, the same content Uri requested at two sizes shares one source key.
    return new LoadData<>(new ObjectKey(uri), dataFetcherFactory.buildFetcher(uri));
  }

  @Override
  public boolean handles(Uri uri) {
    // A Uri with another scheme, such as http, is refused. A Uri with no scheme gives null, which
    // the set does not contain.
    return HANDLED_SCHEMES.contains(uri.getScheme());
  }
}
