/*
 * Connects video tracking to the remote API and to local storage. startTracking wraps the list in
 * a request DTO and returns the API's Completable, while the other methods read or write the
 * stored tracking list.
 */
package unnamed;

import dk.tallazo.tv2regionerne.feature_content_tracking.data.dto.VideoTrackingRequestDto;
import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo;

import io.reactivex.Completable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoTrackingRepositoryImpl implements VideoTrackingSource {
    public final VideoTrackingApi service;
    public final VideoTrackingStore storage;

    public VideoTrackingRepositoryImpl(VideoTrackingApi service, VideoTrackingStore storage) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.service = service;
        this.storage = storage;
    }

    @Override
    public final Completable startTracking(final List<VideoTrackingInfo> trackingInfo) {
        Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");

        VideoTrackingRequestDto dto = new VideoTrackingRequestDto(trackingInfo);
        return this.service.trackVideo(dto);
    }

    @Override
    public final void reportTracking(final List<VideoTrackingInfo> requests) {
        Intrinsics.checkNotNullParameter(requests, "requests");
        // Hands the whole list to setTrackingInfo, whereas stopTracking below goes through
        // addTrackingInfo.
        this.storage.setTrackingInfo(requests);
    }

    @Override
    public final void stopTracking(final List<VideoTrackingInfo> trackingInfo) {
        // Unlike the other methods, this one makes no null check on the list.
        this.storage.addTrackingInfo(trackingInfo);
    }

    @Override
    public final List<VideoTrackingInfo> getTrackingInfo() {
        return this.storage.getTrackingInfo();
    }
}
