/*
 * Subclasses put their handling in onDebouncedClick, and onClick filters clicks by elapsed time.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that hands on a click only when the previous one handed on is at least
 * INTERVAL_MS old, so a double tap acts once.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    public static final long INTERVAL_MS = 500L;

    /**
     * Starting at minus the interval lets the first click through even when elapsedRealtime is
     * near 0; after one at 1000 ms, 1300 ms is dropped and 1500 ms passes.
     */
    private long lastClick = -INTERVAL_MS;

    public abstract void onDebouncedClick(View view);

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= INTERVAL_MS) {
            lastClick = now;
            onDebouncedClick(view);
        }
    }
}
