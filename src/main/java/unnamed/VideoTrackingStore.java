/*
 * Contract for storing lists of video tracking info, with methods to set, add to and read the
 * stored list.
 */
package unnamed;

import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo;

import java.util.List;

public interface VideoTrackingStore {
  void setTrackingInfo(List<VideoTrackingInfo> aList);

  List<VideoTrackingInfo> getTrackingInfo();

  void addTrackingInfo(List<VideoTrackingInfo> aList);
}
