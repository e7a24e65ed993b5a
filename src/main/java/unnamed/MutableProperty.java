package unnamed;

/**
 * Property wrapper whose setter is created lazily and reused for every builder request.
 */
public final class MutableProperty<D, E, V> extends hu1<D, E, V> implements ValueSource {
    public final r73.b<PropertySetter<D, E, V>> setterLazy = r73.b(new vt1(this));

    public MutableProperty(ht1 container, q03 descriptor) {
        super(container, descriptor);
        Intrinsics.e(container, "container");
        Intrinsics.e(descriptor, "descriptor");
    }

    @Override
    public final ValueSource.Builder newBuilder() {
        // The setter is created on first use and the same instance is returned after that.
        Object invoke = this.setterLazy.invoke();
        Intrinsics.d(invoke, "_setter()");
        return (PropertySetter) invoke;
    }

    public static final class PropertySetter<D, E, V> extends iu1.c<V> implements SlotFunction {
        public final MutableProperty<D, E, V> property;

        public PropertySetter(MutableProperty<D, E, V> mutableProperty) {
            Intrinsics.e(mutableProperty, "property");
            this.property = mutableProperty;
        }

        @Override
        public final iu1 getProperty() {
            return this.property;
        }

        @Override
        public final Object invoke(Object d, Object e, Object v) {
            // Delegates to the lazily created setter rather than this instance, so all writes go
            // through the single shared setter.
            Object invoke = this.property.setterLazy.invoke();
            Intrinsics.d(invoke, "_setter()");
            ((PropertySetter) invoke).d(d, e, v);
            return Unit.INSTANCE;
        }

        @Override
        public final cu1 getCallable() {
            return getProperty();
        }
    }
}
