/*
 * The base for a type whose real value comes from getDelegate(). Annotations, declaration scope,
 * arguments, member scope and nullability are all forwarded to the delegate on every call, so a
 * subclass decides when the delegate exists.
 */
package unnamed;

import java.util.List;

public abstract class DeferredType extends ViewModelBase {
    public abstract ViewModelBase getDelegate();

    @Override
    public final AnnotationSet getAnnotations() { return getDelegate().getAnnotations(); }

    @Override
    public final DeclarationScope getDeclarationScope() { return getDelegate().getDeclarationScope(); }

    @Override
    public final List<Projection> getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public final KeyedContract getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public final boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    public final MediaTypeBuilder unwrap() {
        ViewModelBase delegate = getDelegate();
        // Follows a chain of nested deferred wrappers until it reaches a non-deferred delegate.
        // That delegate must be a MediaTypeBuilder, or the cast throws a ClassCastException.
        while(delegate instanceof DeferredType)
            delegate = ((DeferredType) delegate).getDelegate();
        return (MediaTypeBuilder) delegate;
    }

    @Override
    public final String toString() {
        // When a subclass reports the value is not computed yet, a placeholder is printed and
        // getDelegate is not called.
        return isComputed() ? getDelegate().toString() : "<Not computed yet>";
    }

    /**
     * Defaults to true, so toString prints the delegate unless a subclass overrides this.
     */
    public boolean isComputed() { return true; }
}
