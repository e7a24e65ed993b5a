/*
 * Accumulates errors in one atomic slot until a taker swaps in the terminal marker. Several errors
 * are merged into a CompositeException. Once the slot is terminated, new errors are refused and
 * addError returns false.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorCollector extends AtomicReference<Throwable> {
    public final boolean addError(final Throwable error) {
        // TERMINATED marks a collector that no longer accepts errors
        final Throwable terminated = ExceptionHelper.TERMINATED;
        boolean b;
        // Retry loop: if another thread changes the slot between get and compareAndSet, the slot
        // is reread and the combined error rebuilt.
        while (true) {
            final Throwable value = this.get();
            if (value == terminated) {
                b = false;
                break;
            }

            Throwable cancelledException;
            if (value == null) {
                cancelledException = error;
            } else {
                cancelledException = new CompositeException(value, error);
            }

            if (this.compareAndSet(value, cancelledException)) {
                b = true;
                break;
            }
        }

        return b;
    }

    public final Throwable takeError() {
        final Throwable terminated = ExceptionHelper.TERMINATED;
        Throwable andSet;
        // Returns null if no error was added, or the terminal marker itself if the slot was
        // already terminated.
        if ((andSet = this.get()) != terminated) {
            andSet = this.getAndSet(terminated);
        }

        return andSet;
    }
}
