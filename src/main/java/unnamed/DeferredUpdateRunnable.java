/*
 * Holds two cache entries, a time and a flag, so EntryUpdater.update can run later on the thread
 * that runs this task. The last update argument is always null.
 */
package unnamed;

public final class DeferredUpdateRunnable implements Runnable {
    public final EntryUpdater owner;
    public final CacheEntry first;
    public final CacheEntry second;
    public final long timeMs;
    public final boolean flag;

    public DeferredUpdateRunnable(EntryUpdater owner, CacheEntry first, CacheEntry second, long timeMs, boolean flag) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.timeMs = timeMs;
        this.flag = flag;
    }

    @Override
    public final void run() {
        this.owner.update(this.first, this.second, this.timeMs, this.flag, null);
    }
}
