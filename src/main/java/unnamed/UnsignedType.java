package unnamed;

public enum UnsignedType {
    UBYTE(ClassId.fromString("kotlin/UByte", false)),
    USHORT(ClassId.fromString("kotlin/UShort", false)),
    UINT(ClassId.fromString("kotlin/UInt", false)),
    ULONG(ClassId.fromString("kotlin/ULong", false));

    public final ClassId arrayClassId;
    public final ClassId classId;
    public final Name shortName;

    UnsignedType(ClassId classId) {
        this.classId = classId;
        Name shortClassName = classId.getShortClassName();
        Intrinsics.checkNotNullExpressionValue(shortClassName, "classId.shortClassName");
        this.shortName = shortClassName;
        // The array class keeps the package and appends Array to the short name, so kotlin/UInt
        // gives kotlin/UIntArray.
        this.arrayClassId = new ClassId(classId.getPackageFqName(), Name.identifier(Intrinsics.stringPlus(shortClassName.asString(), "Array")));
    }
}
