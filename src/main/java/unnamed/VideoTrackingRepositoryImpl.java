package unnamed;

import dk.tallazo.tv2regionerne.feature_content_tracking.data.dto.VideoTrackingRequestDto;
import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo;

import java.util.List;

public final class VideoTrackingRepositoryImpl implements VideoTrackingSource {
    public final VideoTrackingApi service;
    public final VideoTrackingStore storage;

    public VideoTrackingRepositoryImpl(VideoTrackingApi service, VideoTrackingStore storage) {
        Intrinsics.e(service, "service");
        Intrinsics.e(storage, "storage");
        this.service = service;
        this.storage = storage;
    }

    @Override
    public final Completable startTracking(final List<VideoTrackingInfo> trackingInfo) {
        Intrinsics.e(trackingInfo, "trackingInfo");

        // The whole list goes out in one request, and the returned Completable must be subscribed
        // for it to be sent.
        VideoTrackingRequestDto dto = new VideoTrackingRequestDto(trackingInfo);
        return this.service.sendVideoTracking(dto);
    }

    @Override
    public final void reportTracking(final List<VideoTrackingInfo> requests) {
        Intrinsics.e(requests, "requests");
        // This replaces everything stored, whereas stopTracking appends to it.
        this.storage.setTrackingInfo(requests);
    }

    @Override
    public final void stopTracking(final List<VideoTrackingInfo> trackingInfo) {
        // Appends without a null check on the list, unlike the other methods.
        this.storage.addTrackingInfo(trackingInfo);
    }

    @Override
    public final List<VideoTrackingInfo> getTrackingInfo() {
        return this.storage.getTrackingInfo();
    }
}
