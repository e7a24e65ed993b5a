package unnamed;

/**
 * Forwards every override to delegate unchanged. Only c and f check their arguments with cl1.e
 * first.
 */
public final class DelegatingTypeEnhancer extends nb4 {

    public final nb4 delegate;

    public DelegatingTypeEnhancer(nb4 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final t7 c(t7 annotations) {
        cl1.e(annotations, "annotations");
        return delegate.c(annotations);
    }

    @Override
    public final jb4 d(pw1 nullableType) {
        return delegate.d(nullableType);
    }

    @Override
    public final boolean e() {
        return delegate.e();
    }

    @Override
    public final pw1 f(pw1 topLevelType, pg4 position) {
        cl1.e(topLevelType, "topLevelType");
        cl1.e(position, "position");
        return delegate.f(topLevelType, position);
    }
}
