package unnamed;

import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo;

import io.reactivex.Completable;

import java.util.List;

/**
 * Source of tracked videos that starts, stops and reports tracking on given lists.
 */
public interface VideoTrackingSource {
   List<VideoTrackingInfo> getTrackingInfo();

   void reportTracking(List<VideoTrackingInfo> videos);

   /**
    * Sends the videos' tracking; the returned Completable must be subscribed for it to be sent.
    */
   Completable startTracking(List<VideoTrackingInfo> videos);

   void stopTracking(List<VideoTrackingInfo> videos);
}
