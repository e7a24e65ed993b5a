/*
 * Memory accessor over sun.misc.Unsafe that builds double and float access on the inherited long
 * and int accessors through bit conversion. Byte and boolean access go through UnsafeUtil, which
 * picks one of two helpers by the UnsafeUtil.g flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeUtil.g) {
            // Booleans are stored as one byte: 1 for true and 0 for false.
            UnsafeUtil.c(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeUtil.d(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits maps every NaN to one canonical bit pattern, so NaN payloads are not
        // preserved; every other value round-trips exactly through getDouble.
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeUtil.g) {
            UnsafeUtil.c(target, offset, value);
        } else {
            UnsafeUtil.d(target, offset, value);
        }
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        return UnsafeUtil.g
                ? UnsafeUtil.p(target, offset)
                : UnsafeUtil.q(target, offset);
    }
}
