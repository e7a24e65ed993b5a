/*
 * Read-only view of playback: speed, position, duration, live status and title.
 */
package unnamed;

public interface PlaybackStats {
    double getSpeed();

    public long getPosition();

    long getDuration();

    boolean isLive();

    public String getTitle();
}
