/*
 * Builds a lookup-failure message naming the class's full name and the qualifier and suggesting
 * other scopes; the text is built only when invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.ext.KClassExtKt;

public final class LookupFailureMessage extends Lambda implements Function0 {
    public final Qualifier qualifier;
    public final KClass<?> classRef;

    @Override
    public final Object invoke() {
        // A null qualifier is appended as the text null by StringBuilder.
        return new StringBuilder("- lookup? t:'").append(KClassExtKt.getFullName(classRef)).append("' - q:'").append(qualifier).append("' look in other scopes").toString();
    }

    public LookupFailureMessage(final KClass<?> classRef, final Qualifier qualifier) {
        super(0);
        this.classRef = classRef;
        this.qualifier = qualifier;
    }
}
