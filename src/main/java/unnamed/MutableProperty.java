/*
 * A Kotlin reflection property with two receivers that also acts as a ValueSource whose builder is
 * its setter. The setter is created lazily and shared. newBuilder hands out the published
 * instance, and PropertySetter.invoke forwards its two receivers and the value to that same
 * instance's call.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KProperty2Impl;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

public final class MutableProperty<D, E, V> extends KProperty2Impl<D, E, V> implements ValueSource<V> {
    /**
     * PUBLICATION mode lets concurrent first reads each build a PropertySetter, but only the first
     * one stored is ever returned, so every caller shares it.
     */
    public final Lazy<PropertySetter<D, E, V>> setterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new PropertySetter<>(this));

    public MutableProperty(KDeclarationContainerImpl container, PropertyDescriptor descriptor) {
        super(container, descriptor);
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public final ValueSource.Builder newBuilder() {
        Object invoke = this.setterLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(invoke, "_setter()");
        return (PropertySetter) invoke;
    }

    public static final class PropertySetter<D, E, V> extends KPropertyImpl.Setter<V> implements ValueSource.Builder<V>, Function3<Object, Object, Object, Unit> {
        public final MutableProperty<D, E, V> property;

        public PropertySetter(MutableProperty<D, E, V> mutableProperty) {
            Intrinsics.checkNotNullParameter(mutableProperty, "property");
            this.property = mutableProperty;
        }

        @Override
        public final KPropertyImpl getProperty() {
            return this.property;
        }

        @Override
        public final Unit invoke(Object d, Object e, Object v) {
            // Any PropertySetter, even one built in a lost race, routes through the property's
            // published setter, so invoke always uses the shared instance.
            Object invoke = this.property.setterLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(invoke, "_setter()");
            ((PropertySetter) invoke).call(d, e, v);
            return Unit.INSTANCE;
        }

        /* The served KPropertyImpl.Accessor has no getCallable (getProperty is the one accessor it overrides).
        @Override
        public final cu1 getCallable() {
            return getProperty();
        }
        */
    }
}
