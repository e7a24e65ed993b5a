/*
 * Hands out the ScreenWakeLockManager of the screen that implements it.
 */
package unnamed;

/**
 * A screen that keeps itself on while one of its players plays.
 */
public interface WakeLockOwner {
    ScreenWakeLockManager getWakeLockManager();
}
