package unnamed;

/**
 * Compared by identity in toErrorObserver, so reuse instance rather than constructing another.
 */
public final class ErrorNoop extends ax1 implements z41 {
    public static final ErrorNoop instance = new ErrorNoop();

    @Override
    public final Object invoke(Object error) {
        cl1.f((Throwable) error, "it");
        return ed4.a;
    }

    public ErrorNoop() {
        super(1);
    }
}
