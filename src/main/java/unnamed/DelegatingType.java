package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public abstract class DelegatingType extends DelegatingSimpleType {
    public final SimpleType delegate;
    
    public DelegatingType(SimpleType delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }
    
    /* The served kotlin-reflect 2.2.21 keeps a type's annotations in its TypeAttributes: it has no
       replaceAnnotations to override and no AnnotatedSimpleType (replaceAttributes stays abstract).
    @Override
    public final ke4 b1(t7 newAnnotations) {
        return newAnnotations != this.n() ? new b7(this, newAnnotations) : this;
    }
    */
    
    @Override
    public final SimpleType makeNullableAsSpecified(boolean newNullability) {
        if (newNullability == this.isMarkedNullable()) {
            return this;
        } else {
            SimpleType result = this.delegate.makeNullableAsSpecified(newNullability).replaceAttributes(this.getAttributes());
            return result;
        }
    }
    
    /* The same: no replaceAnnotations on the served SimpleType.
    @Override
    public final go3 d1_2(t7 newAnnotations) {
        cl1.e(newAnnotations, "newAnnotations");
        return newAnnotations != this.n() ? new b7(this, newAnnotations) : this;
    }
    */
    
    @Override
    public final SimpleType getDelegate() {
        return this.delegate;
    }
}
