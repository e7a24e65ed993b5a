package unnamed;

/**
 * Coroutine that hands exceptions it cannot deliver elsewhere to the context's exception handling.
 */
public class LoggingErrorHandler extends CoroutineBase<Unit> {
    @Override
    public final boolean handleError(final Throwable t) {
        // Always reports the exception as handled after passing it to the context's exception
        // handling.
        CompatHelpers.handleCoroutineException(context, t);
        return true;
    }

    public LoggingErrorHandler(CoroutineContext context, boolean create) {
        super(context, create);
    }
}
