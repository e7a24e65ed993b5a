/*
 * Constant expression node for a Kotlin unsigned byte held as a signed Byte. Its type is the UByte
 * class found across the module's dependencies, or an error type when no such class is visible,
 * and it prints as Kotlin source text for a conversion call.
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

public final class UByteConstant extends UnsignedValueConstant<Byte> {

    public UByteConstant(byte value) {
        super(value);
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        ClassDescriptor ubyte = FindClassInModuleKt.findClassAcrossModuleDependencies(module, StandardNames.FqNames.uByte);
        SimpleType type;
        // A missing UByte class yields an error type of kind NOT_FOUND_UNSIGNED_TYPE instead of an
        // exception.
        if (ubyte == null) {
            type = ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UByte");
        } else {
            type = ubyte.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(type, "module.findClassAcrossMo\u2026ed type UByte not found\")");
        }
        return type;
    }

    @Override
    public final String toString() {
        // intValue sign-extends the stored byte, so a stored -1 prints as -1.toUByte() while 127
        // prints as 127.toUByte().
        return ((Number) getValue()).intValue() + ".toUByte()";
    }
}
