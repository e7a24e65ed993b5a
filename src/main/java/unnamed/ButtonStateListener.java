/*
 * Three no-argument callbacks for start, stop and destroy events.
 */
package unnamed;

public interface ButtonStateListener {
    void onDestroy();

    void onStart();

    void onStop();
}
