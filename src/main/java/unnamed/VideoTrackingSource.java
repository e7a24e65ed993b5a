package unnamed;

import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo;

import java.util.List;

/**
 * Source of tracked videos that starts, stops and reports tracking on given lists.
 */
public interface VideoTrackingSource {
   List<VideoTrackingInfo> getTrackedVideos();

   /**
    * Returns a TrackingCompletion for the reported videos.
    */
   TrackingCompletion reportTracking(List<VideoTrackingInfo> videos);

   void startTracking(List<VideoTrackingInfo> videos);

   void stopTracking(List<VideoTrackingInfo> videos);
}
