package unnamed;

public final class ULongValue extends NumericConstant {

    public ULongValue(long j) {
        super(j);
    }

    /**
     * Resolves the ULong class from the module and returns an error type when it is not found.
     */
    @Override
    public final FlexibleBound getType(NavigationNode module) {
        SimpleBound simpleBound;
        Intrinsics.checkNotNullParameter(module, "module");
        ClassSymbol classSymbol = ModuleLookup.findClassAcrossModules(module, BuiltInNames.ClassIds.ULONG);
        if (classSymbol == null) {
            simpleBound = ErrorTypes.createErrorType("Unsigned type ULong not found");
        } else {
            simpleBound = classSymbol.toType();
            Intrinsics.checkNotNullExpressionValue(simpleBound, "module.findClassAcrossMo\u2026ed type ULong not found\")");
        }
        return simpleBound;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Renders as code text, for example 5 becomes "5.toULong()".
        return ((Number) this.value).longValue() + ".toULong()";
    }
}
