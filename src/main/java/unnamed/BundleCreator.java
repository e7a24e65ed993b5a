package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * One class serves many callback interfaces and selects behaviour by type; each method reads only
 * some type values.
 */
/* Left out: its interfaces are library ones (ExoPlayer's Bundleable.Creator, ExtractorsFactory, codec score and listener callbacks, firebase-common's version extractor, a JSON parser) whose copies wait for the library copies; the class is built without them.
public final class BundleCreator implements BundleSerializable.Creator, Callbacks.Callback, AppIdProvider, ExtractorFactory, CodecSelector.ScoreProvider, Handlers.Handler, JsonValueReader.Parser {
*/
public final class BundleCreator {
    public static final BundleCreator TYPE_ELEVEN;
    public static final BundleCreator TYPE_EIGHT;
    public static final BundleCreator TYPE_FOUR;
    public static final BundleCreator TYPE_NINE;
    public static final BundleCreator TYPE_ONE;
    public static final BundleCreator TYPE_SEVEN;
    public static final BundleCreator TYPE_SIX;
    public static final BundleCreator TYPE_TEN;
    public static final BundleCreator TYPE_THREE;
    public static final BundleCreator TYPE_TWELVE;
    public static final BundleCreator TYPE_TWO;
    public final int type;

    /* Left out: library kinds only, waiting for the library copies: ExoPlayer's extractors (ContainerExtractor, StreamExtractor, ExtractorFactoryHolder), Bundleable creators (BundleRecord, MediaEntry, FloatRating, MediaTimeline, TrackOverride, TrackGroupInfo, IntArrays) and codec score (CodecSelector, CodecInfo), firebase-common's app id, JsonValueReader's parser.
    public final ContainerExtractor[] createExtractors() {
        switch (this.type) {
            case 6:
                int marker = ExtractorFactoryHolder.marker;
                // Type 6 yields no extractors; every other type yields one StreamExtractor.
                return new ContainerExtractor[0];
            default:
                return new ContainerExtractor[]{new StreamExtractor()};
        }
    }

    @Override
    public final BundleSerializable fromBundle(Bundle bundle) {
        try {
            switch (this.type) {
                case 0:
                    return new BundleRecord(bundle);
                case 2:
                    // A missing id becomes an empty string rather than null.
                    String string = bundle.getString(MediaEntry.keyForField(0), "");
                    Objects.requireNonNull(string);
                    Bundle bundle2 = bundle.getBundle(MediaEntry.keyForField(1));
                    // Missing nested bundles fall back to the UNSET or EMPTY constants, so none of
                    // these fields is null.
                    MediaEntry.LiveSettings liveSettings = bundle2 == null ? MediaEntry.LiveSettings.UNSET : (MediaEntry.LiveSettings) MediaEntry.LiveSettings.CREATOR.fromBundle(bundle2);
                    Bundle bundle3 = bundle.getBundle(MediaEntry.keyForField(2));
                    MediaEntryMetadata metadata = bundle3 == null ? MediaEntryMetadata.EMPTY : (MediaEntryMetadata) MediaEntryMetadata.CREATOR.fromBundle(bundle3);
                    Bundle bundle4 = bundle.getBundle(MediaEntry.keyForField(3));
                    MediaEntry.ClippingProperties clippingProperties = bundle4 == null ? MediaEntry.ClippingProperties.UNSET : (MediaEntry.ClippingProperties) MediaEntry.ClippingConfig.CREATOR.fromBundle(bundle4);
                    Bundle bundle5 = bundle.getBundle(MediaEntry.keyForField(4));
                    MediaEntry.RequestSettings requestSettings;
                    if (bundle5 == null) {
                        requestSettings = MediaEntry.RequestSettings.EMPTY;
                    } else {
                        MediaEntry.RequestSettings empty = MediaEntry.RequestSettings.EMPTY;
                        requestSettings = (MediaEntry.RequestSettings) RequestSettingsCreators.CREATOR.fromBundle(bundle5);
                    }
                    return new MediaEntry(string, clippingProperties, liveSettings, metadata, requestSettings);
                case 3:
                    // Fails unless the stored rating kind is 1.
                    MathUtils.checkArgument(bundle.getInt(FloatRating.keyForField(0), -1) == 1);
                    float f = bundle.getFloat(FloatRating.keyForField(1), -1.0f);
                    // -1.0 marks an unset rating and yields the no-argument FloatRating.
                    return f == -1.0f ? new FloatRating() : new FloatRating(f);
                case 4:
                    Bundle bundle6 = bundle.getBundle(MediaTimeline.Window.keyForField(1));
                    Bundle liveBundle = bundle.getBundle(MediaTimeline.Window.keyForField(7));
                    MediaTimeline.Window window = new MediaTimeline.Window();
                    // -9223372036854775807L is the default for missing time fields in this window.
                    window.set(MediaTimeline.Window.DEFAULT_UID, bundle6 != null ? (MediaEntry) MediaEntry.CREATOR.fromBundle(bundle6) : null, null, bundle.getLong(MediaTimeline.Window.keyForField(2), -9223372036854775807L), bundle.getLong(MediaTimeline.Window.keyForField(3), -9223372036854775807L), bundle.getLong(MediaTimeline.Window.keyForField(4), -9223372036854775807L), bundle.getBoolean(MediaTimeline.Window.keyForField(5), false), bundle.getBoolean(MediaTimeline.Window.keyForField(6), false), liveBundle != null ? (MediaEntry.LiveSettings) MediaEntry.LiveSettings.CREATOR.fromBundle(liveBundle) : null, bundle.getLong(MediaTimeline.Window.keyForField(9), 0), bundle.getLong(MediaTimeline.Window.keyForField(10), -9223372036854775807L), bundle.getInt(MediaTimeline.Window.keyForField(11), 0), bundle.getInt(MediaTimeline.Window.keyForField(12), 0), bundle.getLong(MediaTimeline.Window.keyForField(13), 0));
                    window.isPlaceholder = bundle.getBoolean(MediaTimeline.Window.keyForField(8), false);
                    return window;
                // Every type except 0, 2, 3 and 4 reads a TrackOverride; a missing group bundle or
                // index array throws.
                default:
                    Bundle bundle7 = bundle.getBundle(TrackOverride.keyForField(0));
                    Objects.requireNonNull(bundle7);
                    TrackGroupInfo group = (TrackGroupInfo) TrackGroupInfo.CREATOR.fromBundle(bundle7);
                    int[] intArray = bundle.getIntArray(TrackOverride.keyForField(1));
                    Objects.requireNonNull(intArray);
                    // An empty index array becomes an empty list instead of wrapping a zero-length
                    // array.
                    return new TrackOverride(group, intArray.length == 0 ? Collections.emptyList() : new IntArrays.AsList(intArray));
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, checked exceptions included, without
            // wrapping it.
            throw rethrow(th);
        }
    }

    @Override
    public final String getAppId(Object obj) {
        return FirebaseCommonRegistrar.extractVersion((Context) obj);
    }

    @Override
    public final ContainerExtractor[] createExtractors(Uri uri, Map map) {
        switch (this.type) {
            case 6: {
                int marker = ExtractorFactoryHolder.marker;
                break;
            }
            default: {
                int marker = ExtractorFactoryHolder.marker;
                break;
            }
        }
        // Both branches end up here, so the Uri and headers never change the result.
        return createExtractors();
    }

    @Override
    public final int getDecoderPriority(Object obj) {
        Pattern pattern = CodecSelector.NAME_PATTERN;
        // Codec names starting with "OMX.google" get priority 1 and all others 0.
        return ((CodecInfo) obj).name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final Object parseJson(JsonReader jsonReader) {
        return JsonValueReader.read(jsonReader);
    }
    */

    public BundleCreator(int i) {
        this.type = i;
    }

    static {
        TYPE_FOUR = new BundleCreator(4);
        TYPE_TWO = new BundleCreator(2);
        TYPE_EIGHT = new BundleCreator(8);
        TYPE_TEN = new BundleCreator(10);
        TYPE_THREE = new BundleCreator(3);
        TYPE_ONE = new BundleCreator(1);
        TYPE_SIX = new BundleCreator(6);
        TYPE_NINE = new BundleCreator(9);
        TYPE_ELEVEN = new BundleCreator(11);
        TYPE_TWELVE = new BundleCreator(12);
        TYPE_SEVEN = new BundleCreator(7);
    }

    /* Left out: ExoPlayer's listener and release callbacks (MediaPlayer, SessionCallbacks, ResourceHolder copies) wait for the library copies. No kind is the app's.
    @Override
    public final void invoke(Object obj) {
        ((MediaPlayer.Listener) obj).onEvent();
    }

    @Override
    public final void release(Object obj) {
        // Type 5 releases a session callback; every other type releases an entry's resource.
        switch (this.type) {
            case 5:
                ((SessionCallbacks.Callback) obj).release();
                return;
            default:
                ((ResourceHolder.Entry) obj).resource.release();
                return;
        }
    }
    */

    /**
     * Unchecked generic cast that lets checked throwables pass through without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
