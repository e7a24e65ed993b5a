package unnamed;

import java.io.Serializable;

public final class LazyValue<T> implements ValueHolder<T>, Serializable {
    public Function0<? extends T> initializer;
    public Object value;

    public LazyValue(final Function0<? extends T> initializer) {
        super();
        Checks.checkParam(initializer, "initializer");
        this.initializer = initializer;
        this.value = ColorConverter.UNINITIALIZED;
    }

    @Override
    public final T getValue() {
        if (this.value == ColorConverter.UNINITIALIZED) {
            final Function0<? extends T> initializer = this.initializer;
            Checks.checkNotNull(initializer);
            this.value = initializer.invoke();
            this.initializer = null;
        }

        return (T)this.value;
    }

    public final boolean isInitialized() {
        return this.value != ColorConverter.UNINITIALIZED;
    }

    @Override
    public final String toString() {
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
