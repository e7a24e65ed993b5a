/*
 * A lock-free queue whose elements live in the current LockFreeTaskQueueCore segment, which starts
 * with capacity 8 and sits in the volatile _cur field. Each operation works on the segment it read
 * and, when that segment signals it cannot serve the call, swings _cur to cur.next() with a
 * compare-and-set and retries. Concurrent callers thus all end up on the same successor segment.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
    public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");

    private volatile Object _cur = new LockFreeTaskQueueCore<E>(8, false);

    public final boolean addLast(E element) {
        while (true) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) this._cur;
            int addResult = cur.addLast(element);
            // 0 means added; 2 ends with false; 1 moves to the next segment; any other result
            // retries after reading _cur again.
            if (addResult == 0) {
                return true;
            }
            if (addResult != 1) {
                if (addResult != 2) {
                    continue;
                }
                return false;
            }
            // Replace the current segment with its successor and retry.
            AtomicReferenceFieldUpdater updater = CUR_UPDATER;
            LockFreeTaskQueueCore next = cur.next();
            // The loop ends once _cur is no longer cur, whether this thread or another moved it.
            while (!updater.compareAndSet(this, cur, next) && updater.get(this) == cur) {}
        }
    }

    public final void close() {
        while (true) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) this._cur;
            if (cur.close()) {
                return;
            }
            AtomicReferenceFieldUpdater updater = CUR_UPDATER;
            LockFreeTaskQueueCore next = cur.next();
            while (!updater.compareAndSet(this, cur, next) && updater.get(this) == cur) {}
        }
    }

    public final E removeFirstOrNull() {
        while (true) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) this._cur;
            Object result = cur.removeFirstOrNull();
            // Only REMOVE_FROZEN causes a move and retry; every other result, null included, is
            // returned to the caller.
            if (result != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return (E) result;
            }
            AtomicReferenceFieldUpdater updater = CUR_UPDATER;
            LockFreeTaskQueueCore next = cur.next();
            while (!updater.compareAndSet(this, cur, next) && updater.get(this) == cur) {}
        }
    }

    public final int size() {
        // Counts only the current segment.
        return ((LockFreeTaskQueueCore) this._cur).getSize();
    }
}
