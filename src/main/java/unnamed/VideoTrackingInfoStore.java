/*
 * Stores video tracking records as a single JSON value in shared preferences, serialised through
 * Moshi as a VideoTrackingRequestDto. Each write reads the whole stored list, changes it in memory
 * and writes the whole list back. getTrackingInfo is the only read path and turns a missing, null
 * or unreadable value into an empty list. addTrackingInfo merges by video id, with incoming
 * records replacing stored ones, and setTrackingInfo removes the given records from the stored
 * list.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import dk.tallazo.tv2regionerne.feature_content_tracking.data.dto.VideoTrackingRequestDto;
import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.squareup.moshi.Moshi;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoTrackingInfoStore implements VideoTrackingStore {
    public final Moshi moshi;
    public final SharedPreferences sharedPreferences;

    public VideoTrackingInfoStore(Context context, Moshi moshi) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.moshi = moshi;
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
        this.sharedPreferences = context.getSharedPreferences("video_tracking_info_prefs", 0);
    }

    @Override
    public final void addTrackingInfo(List<VideoTrackingInfo> list) {
        // Keeps each stored record whose video id matches no incoming record, then appends every
        // incoming one. An incoming record thus replaces the stored record with the same id and
        // moves it to the end. Example: stored [A1, B1] plus incoming [B2, C] gives [A1, B2, C].
        // Duplicates inside the incoming list are all kept.
        List<VideoTrackingInfo> trackingInfo = getTrackingInfo();
        List<VideoTrackingInfo> arrayList = new ArrayList<>();
        for (VideoTrackingInfo t : trackingInfo) {
            VideoTrackingInfo videoTrackingInfo = t;
            boolean keep = true;
            l1:
            if (!list.isEmpty()) {
                Iterator<VideoTrackingInfo> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break l1;
                    }
                    if (Intrinsics.areEqual(videoTrackingInfo.getVideoId(), it.next().getVideoId())) {
                        keep = false;
                        break;
                    }
                }
            }
            if (keep) {
                arrayList.add(t);
            }
        }
        List<VideoTrackingInfo> combined = CollectionsKt.plus(arrayList, list);
        // The stored key is overwritten with the whole merged list, not appended to.
        String json = this.moshi.adapter(VideoTrackingRequestDto.class).toJson(new VideoTrackingRequestDto(combined));
        SharedPreferences preferences = this.sharedPreferences;
        Intrinsics.checkNotNullExpressionValue(preferences, "sharedPreferences");
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString("tracking_info", json);
        edit.apply();
    }

    @Override
    public final List<VideoTrackingInfo> getTrackingInfo() {
        // The catch also takes malformed JSON from fromJson, logging it and returning an empty
        // list, so callers never see a parse error. The next write then replaces the bad value.
        try {
            String string = this.sharedPreferences.getString("tracking_info", null);
            if (string != null) {
                VideoTrackingRequestDto videoTrackingRequestDto = (VideoTrackingRequestDto) this.moshi.adapter(VideoTrackingRequestDto.class).fromJson(string);
                List<VideoTrackingInfo> list = videoTrackingRequestDto != null ? videoTrackingRequestDto.getTrackingInfo() : null;
                if (list != null) {
                    return list;
                }
            }
            return CollectionsKt.emptyList();
        } catch (Exception e) {
            AppLogger.logError(null, e);
            return CollectionsKt.emptyList();
        }
    }

    @Override
    public final void setTrackingInfo(List<VideoTrackingInfo> list) {
        Intrinsics.checkNotNullParameter(list, "trackingInfo");
        List<VideoTrackingInfo> trackingInfo = getTrackingInfo();
        // Removal matches whole records through VideoTrackingInfo's equals and hashCode, not by
        // video id. Example: stored [A, B, C] with argument [B] leaves [A, C].
        Collection toRemove = CollectionsKt.toHashSet(list);
        List<VideoTrackingInfo> remaining;
        // An empty argument writes the stored list back unchanged; with nothing stored, it writes
        // an empty list.
        if (toRemove.isEmpty()) {
            remaining = CollectionsKt.toList(trackingInfo);
        } else {
            List<VideoTrackingInfo> arrayList = new ArrayList<>();
            for (Object obj : trackingInfo) {
                if (!toRemove.contains(obj)) {
                    arrayList.add((VideoTrackingInfo) obj);
                }
            }
            remaining = arrayList;
        }
        String json = this.moshi.adapter(VideoTrackingRequestDto.class).toJson(new VideoTrackingRequestDto(remaining));
        SharedPreferences preferences = this.sharedPreferences;
        Intrinsics.checkNotNullExpressionValue(preferences, "sharedPreferences");
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString("tracking_info", json);
        edit.apply();
    }
}
