/*
 * Queries whether a player can pause or seek, and whether it is loading or buffering, plus a reset
 * call.
 */
package unnamed;

public interface PlayerControls {
    boolean canPause();

    boolean canSeekBackward();

    boolean canSeekForward();

    boolean isLoading();

    boolean isBuffering();

    void reset();
}
