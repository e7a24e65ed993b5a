/*
 * Shared singleton whose a() forwards to a delegate built once in the constructor, by passing a
 * bk5 around a qx5 through DensityUtils.memoize.
 */
package unnamed;

public final class CachedProvider implements vj5<ox5> {
    public static final CachedProvider instance = new CachedProvider();
    public final vj5<ox5> delegate;

    public CachedProvider() {
        bk5 factory = new bk5(new qx5());
        delegate = DensityUtils.memoize(factory);
    }

    @Override // unnamed.vj5
    public final ox5 a() {
        return delegate.a();
    }
}
