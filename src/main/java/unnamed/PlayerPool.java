/*
 * A single process-wide instance with a public list and a public lock. Every read or change of
 * players has to hold lock, because ArrayList has no locking of its own.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;

/**
 * Local players that released view models hand back, for the next one to reuse (at most ten are
 * kept). Guarded by lock.
 */
public final class PlayerPool {
    public static final PlayerPool shared = new PlayerPool();

    public final Object lock = new Object();
    public final ArrayList<ExoPlayer> players = new ArrayList<>();
}
