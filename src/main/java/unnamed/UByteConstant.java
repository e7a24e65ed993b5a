package unnamed;

public final class UByteConstant extends ok1 {

    public UByteConstant(byte value) {
        super(value);
    }

    @Override
    public final pw1 a(if2 module) {
        cl1.e(module, "module");
        // A failed lookup yields an error type from vr0.d instead of throwing.
        tx ubyte = cy0.a(module, ((dt3.a) null).R);
        go3 type;
        if (ubyte == null) {
            type = vr0.d("Unsigned type UByte not found");
        } else {
            type = ubyte.z();
            cl1.d(type, "module.findClassAcrossMo\u2026ed type UByte not found\")");
        }
        return type;
    }

    @Override
    public final String toString() {
        // Appends ".toUByte()" to the integer value of a_4, so 5 prints as "5.toUByte()".
        return ((Number) a_4).intValue() + ".toUByte()";
    }
}
