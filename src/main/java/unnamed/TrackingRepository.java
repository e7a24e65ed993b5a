package unnamed;

import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * The tracking sender: SwitchCallback kind 0 sends a stored list through service, and when that
 * send fails DispatchCallback2 kind 4 keeps the list in dao and, by videoId, in cache.
 */
public final class TrackingRepository {
    public final VideoTrackingSource service;
    public final TrackingDao dao;
    public final Map<String, VideoTrackingInfo> cache = new ConcurrentHashMap<>();

    public TrackingRepository(VideoTrackingSource service, TrackingDao dao) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.service = service;
        this.dao = dao;
    }
}
