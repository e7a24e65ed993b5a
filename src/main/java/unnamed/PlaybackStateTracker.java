/*
 * Keeps playback data for each timeline index. Each update merges the new duration, position,
 * stream-type flag, media item and content id with what was stored for that index. The stored
 * entry is replaced only when something changed.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.gms.cast.MediaInfo;

import java.util.HashMap;

public final class PlaybackStateTracker {
    public final MediaEntryConverter castContext;
    public final HashMap<String, MediaEntry> itemsByKey;
    public final SparseArray<CastTimeline.ItemData> pageStates;

    public PlaybackStateTracker(MediaEntryConverter castContext) {
        this.castContext = castContext;
        this.pageStates = new SparseArray<>();
        this.itemsByKey = new HashMap<>();
    }

    public final void updatePlaybackState(int i, MediaEntry mediaItem, MediaInfo mediaInfo, String currentContentId, long currentPositionMs) {
        long streamDuration;
        // An index never seen before starts from ItemData.EMPTY.
        CastTimeline.ItemData itemData = this.pageStates.get(i, CastTimeline.ItemData.EMPTY);
        long durationUs = -9223372036854775807L;
        if (mediaInfo != null) {
            streamDuration = mediaInfo.streamDuration;
            // A duration of -1 or -1000 stays at the unset marker, just as with a missing
            // MediaInfo. An unset duration, like an unset position, then falls back to the stored
            // value.
            if (streamDuration != -1 && streamDuration != -1000) {
                durationUs = TimeUtil.toMicros(streamDuration);
            } else {
                durationUs = -9223372036854775807L;
            }
        }
        if (durationUs == -9223372036854775807L) {
            durationUs = itemData.a;
        }
        boolean contains = mediaInfo == null ? itemData.c : mediaInfo.streamType == 2;
        if (currentPositionMs == -9223372036854775807L) {
            currentPositionMs = itemData.b;
        }
        // equals is called on currentContentId and mediaItem, so neither may be null. When nothing
        // changed, the old ItemData object is stored again.
        boolean changed = durationUs != itemData.a || currentPositionMs != itemData.b || contains != itemData.c || !currentContentId.equals(itemData.e) || !mediaItem.equals(itemData.d);
        if (changed) {
            itemData = new CastTimeline.ItemData(durationUs, currentPositionMs, contains, mediaItem, currentContentId);
        }
        this.pageStates.put(i, itemData);
    }
}
