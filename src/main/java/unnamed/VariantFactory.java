package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * One class serves many interfaces. The variant value chosen at construction decides which branch
 * a shared method such as fromBundle, createExtractors or invoke takes.
 */
/* Left out: its interfaces are library ones (ExoPlayer's Bundleable.Creator, ExtractorsFactory, codec score, listener and error callbacks, datatransport's SQLite operation, firebase's value formatter, a JSON reader) whose copies wait for the library copies; the class is built without them.
public final class VariantFactory implements ValueFormatter, SqliteTransaction.Operation, Bundleable.Creator, Callbacks.Callback, ExtractorFactory, ErrorReporter.Listener, MediaCodecUtil.ScoreProvider, Listeners.Action, JsonAdapter.Factory {
*/
public final class VariantFactory {
    public static final VariantFactory VARIANT_0 = new VariantFactory(0);
    public static final VariantFactory VARIANT_10 = new VariantFactory(10);
    public static final VariantFactory VARIANT_11 = new VariantFactory(11);
    public static final VariantFactory VARIANT_12 = new VariantFactory(12);
    public static final VariantFactory VARIANT_13 = new VariantFactory(13);
    public static final VariantFactory VARIANT_14 = new VariantFactory(14);
    public static final VariantFactory VARIANT_2 = new VariantFactory(2);
    public static final VariantFactory VARIANT_3 = new VariantFactory(3);
    public static final VariantFactory VARIANT_4 = new VariantFactory(4);
    public static final VariantFactory VARIANT_5 = new VariantFactory(5);
    public static final VariantFactory VARIANT_7 = new VariantFactory(7);
    public static final VariantFactory VARIANT_8 = new VariantFactory(8);
    public static final VariantFactory VARIANT_9 = new VariantFactory(9);
    public final int variant;

    /* Left out: library variants only, waiting for the library copies: firebase's target-SDK formatter, datatransport's cursor read (SqliteTransaction, ColumnSpec), ExoPlayer's codec score (MediaCodecUtil, CodecInfo, CrcTable), Bundleable creators (VideoSizeBundle, Rating and its kinds, Timeline.Period, AdPlaybackState, InsetsBundle), extractors (Extractors, ContainerExtractor, StreamExtractor, ContainerDetector), playback session callbacks (PlaybackEvents, ErrorFactory, ErrorCause, ErrorCodes) and JsonAdapter's reader. No variant is the app's.
    @Override
    public final void onError(Exception exc) {
    }

    @Override
    public final String format(Object obj) {
        // Gives the target SDK as text, or an empty string when the application info is null.
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ColumnSpec columnSpec = SqliteTransaction.COLUMN;
        // Reads column 0 of the next row, or 0 when the cursor has no further row.
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
    }

    @Override
    public final int getScore(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = MediaCodecUtil.PROFILE_PATTERN;
        String str = codecInfo.name;
        boolean z = false;
        if (!str.startsWith("OMX.google") && !str.startsWith("c2.android")) {
            if (CrcTable.sdkInt < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                z = true;
            }
            return z ? -1 : 0;
        }
        return 1;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.variant) {
            case 2:
                // Each missing key defaults to 0.
                int i = bundle.getInt(VideoSizeBundle.keyFor(0), 0);
                int i2 = bundle.getInt(VideoSizeBundle.keyFor(1), 0);
                int i3 = bundle.getInt(VideoSizeBundle.keyFor(2), 0);
                return new VideoSizeBundle(i, i2, i3);
            case 4:
                Rating rating;
                VariantFactory variantFactory = Rating.CREATOR;
                // The type key is "0" (0 in base 36). A missing key yields -1, which falls through
                // to the exception, as does any value outside 0..3.
                int i4 = bundle.getInt(Integer.toString(0, 36), -1);
                if (i4 != 0) {
                    if (i4 == 1) {
                        rating = (Rating) PercentageRating.CREATOR.fromBundle(bundle);
                    } else if (i4 == 2) {
                        rating = (Rating) StarRating.CREATOR.fromBundle(bundle);
                    } else if (i4 == 3) {
                        rating = (Rating) ThumbRating.CREATOR.fromBundle(bundle);
                    } else {
                        throw new IllegalArgumentException(TextUtil.concat("Unknown RatingType: ", i4));
                    }
                } else {
                    rating = (Rating) HeartRating.CREATOR.fromBundle(bundle);
                }
                return rating;
            case 5:
                int i5 = bundle.getInt(Timeline.Period.keyForField(0), 0);
                // Defaults to Long.MIN_VALUE + 1 when the key is absent.
                long j = bundle.getLong(Timeline.Period.keyForField(1), -9223372036854775807L);
                long j2 = bundle.getLong(Timeline.Period.keyForField(2), 0L);
                boolean z = bundle.getBoolean(Timeline.Period.keyForField(3));
                Bundle bundle2 = bundle.getBundle(Timeline.Period.keyForField(4));
                // With no nested bundle, AdPlaybackState.NONE is used.
                AdPlaybackState adPlaybackState = bundle2 != null ? (AdPlaybackState) AdPlaybackState.CREATOR.fromBundle(bundle2) : AdPlaybackState.NONE;
                Timeline.Period period = new Timeline.Period();
                period.set(null, null, i5, j, j2, adPlaybackState, z);
                return period;
            default:
                int i6 = 1;
                // Absent keys give defaults in order: 0, 0, 1, 1, 0.
                int i7 = bundle.containsKey(InsetsBundle.keyFor(0)) ? bundle.getInt(InsetsBundle.keyFor(0)) : 0;
                int i8 = bundle.containsKey(InsetsBundle.keyFor(1)) ? bundle.getInt(InsetsBundle.keyFor(1)) : 0;
                int i9 = bundle.containsKey(InsetsBundle.keyFor(2)) ? bundle.getInt(InsetsBundle.keyFor(2)) : 1;
                if (bundle.containsKey(InsetsBundle.keyFor(3))) {
                    i6 = bundle.getInt(InsetsBundle.keyFor(3));
                }
                int i10 = bundle.containsKey(InsetsBundle.keyFor(4)) ? bundle.getInt(InsetsBundle.keyFor(4)) : 0;
                return new InsetsBundle(i7, i8, i9, i6, i10);
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.variant) {
            case 8:
                int i = Extractors.DEFAULT_FLAGS;
                break;
            default:
                int i2 = Extractors.DEFAULT_FLAGS;
                break;
        }
        return createExtractors();
    }

    public final Extractor[] createExtractors() {
        switch (this.variant) {
            case 8:
                // Variant 8 yields a container extractor; every other variant yields a stream
                // extractor.
                return new Extractor[]{new ContainerExtractor()};
            default:
                return new Extractor[]{new StreamExtractor()};
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 3:
                PlaybackEvents.Session session = (PlaybackEvents.Session) obj;
                int errorCode = ErrorCodes.ERROR_CODE;
                // Variant 3 fails the session with code 1003; other variants complete it.
                session.setError(ErrorFactory.create(new ErrorCause(1), 1003));
                return;
            default:
                ((PlaybackEvents.Session) obj).complete();
                return;
        }
    }

    @Override
    public final boolean matchesHeader(int i, int i2, int i3, int i4, int i5) {
        VariantFactory variantFactory = ContainerDetector.DETECTOR;
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        return JsonAdapter.read(jsonReader);
    }
    */

    public VariantFactory(int i) {
        this.variant = i;
    }
}
