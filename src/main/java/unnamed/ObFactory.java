package unnamed;

public final class ObFactory extends Lambda implements Function2 {

    public static final ObFactory INSTANCE = new ObFactory();

    public ObFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "");
        return new ObService((ObApi) scope.get(Reflection.getOrCreateKotlinClass(ObApi.class), null, null));
    }
}
