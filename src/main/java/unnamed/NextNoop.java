package unnamed;

/**
 * Compared by identity in toNextObserver, so reuse instance rather than constructing another.
 */
public final class NextNoop extends ax1 implements z41 {
    public static final NextNoop instance = new NextNoop();

    @Override
    public final Object invoke(Object obj) {
        cl1.f(obj, "it");
        return ed4.a;
    }

    public NextNoop() {
        super(1);
    }
}
