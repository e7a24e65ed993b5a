/*
 * Represents a constant of the unsigned long type, resolving its Kotlin type from a module and
 * rendering the value as a conversion expression.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.UnsignedValueConstant;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class ULongValue extends UnsignedValueConstant<Long> {

    public ULongValue(long j) {
        super(j);
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        SimpleType simpleBound;
        Intrinsics.checkNotNullParameter(module, "module");
        // Looks the ULong class up across the module's dependencies. When it is absent, the method
        // returns an error type of kind NOT_FOUND_UNSIGNED_TYPE instead of throwing.
        ClassDescriptor classSymbol = FindClassInModuleKt.findClassAcrossModuleDependencies(module, StandardNames.FqNames.uLong);
        if (classSymbol == null) {
            simpleBound = ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "ULong");
        } else {
            simpleBound = classSymbol.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(simpleBound, "module.findClassAcrossMo\u2026ed type ULong not found\")");
        }
        return simpleBound;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The stored value prints as a signed long, so a stored -1 prints as -1.toULong().
        return ((Number) this.getValue()).longValue() + ".toULong()";
    }
}
