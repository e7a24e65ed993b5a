/*
 * Contract for querying finished, paused and ready states, plus reset.
 */
package unnamed;

public interface AccessPolicy {
    public boolean isFinished();

    public boolean isPaused();

    public boolean isReady();

    public void reset();
}
