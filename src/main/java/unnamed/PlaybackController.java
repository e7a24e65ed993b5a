package unnamed;

/**
 * Playback component exposing its current item and whether it is active.
 */
public interface PlaybackController extends PlaybackComponent {
    PlayableItem getPlaybackItem();
    boolean isActive();
}
