/*
 * A stateless singleton Consumer that passes each error to AppLogger.logError with a null first
 * argument.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Logs a stream's error (CarouselRecyclerView's auto-scroll timer).
 */
public final class ErrorLogConsumer implements Consumer<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public void accept(Throwable error) {
        AppLogger.logError(null, error);
    }
}
