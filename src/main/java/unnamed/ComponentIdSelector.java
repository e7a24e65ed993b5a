/*
 * Kotlin one-argument function, shared through INSTANCE, that maps a Declaration to its base
 * descriptor; a null argument fails the checkNotNullParameter check with an exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ComponentIdSelector extends Lambda implements Function1 {
    public static final ComponentIdSelector INSTANCE = new ComponentIdSelector();

    public ComponentIdSelector() {
        // 1 is the function's arity.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Declaration declaration = (Declaration) obj;
        Intrinsics.checkNotNullParameter(declaration, "it");
        return declaration.getBaseDescriptor();
    }
}
