package unnamed;

public final class UnitIntFunction extends LambdaBase implements OneArgFunction {
    public static final UnitIntFunction INSTANCE = new UnitIntFunction();

    @Override
    public final Object invoke(Object p1) {
        ((Number) p1).intValue();
        return UnitValue.INSTANCE;
    }

    public UnitIntFunction() {
        super(1);
    }
}
