/*
 * Runs the initializer on the first getValue call and caches its result. UNINITIALIZED_VALUE marks
 * that no value exists yet, so null is a valid cached result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LazyValue<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public Object value;

    public LazyValue(final Function0<? extends T> initializer) {
        super();
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final T getValue() {
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            final Function0<? extends T> initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            // If the initializer throws, value stays unset and the initializer is kept, so the
            // next call retries.
            this.value = initializer.invoke();
            // Dropping the initializer releases whatever it references once the value is cached.
            this.initializer = null;
        }

        return (T)this.value;
    }

    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // toString never triggers initialization; an unset value prints a fixed message instead.
        final boolean initialized = this.isInitialized();
        String valueOf;
        if (initialized) {
            valueOf = String.valueOf(this.getValue());
        } else {
            valueOf = "Lazy value not initialized yet.";
        }

        return valueOf;
    }
}
