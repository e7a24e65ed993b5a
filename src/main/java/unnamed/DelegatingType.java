package unnamed;

public abstract class DelegatingType extends yh0 {
    public final go3 delegate;
    
    public DelegatingType(go3 delegate) {
        super();
        cl1.e(delegate, "delegate");
        this.delegate = delegate;
    }
    
    @Override
    public final ke4 b1(t7 newAnnotations) {
        return newAnnotations != this.n() ? new b7(this, newAnnotations) : this;
    }
    
    @Override
    public final go3 c1_2(boolean newNullability) {
        if (newNullability == this.W0()) {
            return this;
        } else {
            go3 result = this.delegate.c1_2(newNullability).d1_2(this.n());
            return result;
        }
    }
    
    @Override
    public final go3 d1_2(t7 newAnnotations) {
        cl1.e(newAnnotations, "newAnnotations");
        return newAnnotations != this.n() ? new b7(this, newAnnotations) : this;
    }
    
    @Override
    public final go3 e1() {
        return this.delegate;
    }
}
