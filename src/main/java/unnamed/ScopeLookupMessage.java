/*
 * Builds a Koin debug message on demand from a lookup's class full name and qualifier. The text
 * points at the scope source and is made only when invoke() runs, so holding the lambda costs no
 * string building.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.ext.KClassExtKt;

public final class ScopeLookupMessage extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return "- lookup? t:'" + KClassExtKt.getFullName(this.kClass) + "' - q:'" + this.qualifier + "' look at scope source";
    }

    public final KClass<?> kClass;
    public final Qualifier qualifier;

    public ScopeLookupMessage(final KClass<?> cls, final Qualifier qualifier) {
        super(0);
        this.kClass = cls;
        this.qualifier = qualifier;
    }
}
