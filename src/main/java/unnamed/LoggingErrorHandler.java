package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Coroutine that hands exceptions it cannot deliver elsewhere to the context's exception handling.
 */
public class LoggingErrorHandler extends AbstractCoroutine<Unit> {
    @Override
    public final boolean handleJobException(final Throwable t) {
        // Always reports the exception as handled after passing it to the context's exception
        // handling.
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), t);
        return true;
    }

    public LoggingErrorHandler(CoroutineContext context, boolean create) {
        super(context, true, create);
    }
}
