/*
 * Adapts a Kotlin mutable property reference to ValueSource, handing owner, name, signature and
 * arity straight to the superclass.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public abstract class AbstractFunctionImpl extends MutablePropertyReference0Impl implements ValueSource {
    public AbstractFunctionImpl(Class owner, String name, String signature, int arity) {
        super(owner, name, signature, arity);
    }
}
