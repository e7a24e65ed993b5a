package unnamed;

public final class ServiceLambda extends Lambda implements Function2 {
    public static final ServiceLambda INSTANCE;

    public ServiceLambda() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final OwnerScope ownerScope = (OwnerScope)o;
        final ParametersHolder parameters = (ParametersHolder)o2;
        Checks.checkParam(ownerScope, "$this$single");
        Checks.checkParam(parameters, "");
        return (RemoteService) ServiceFactory.create((ApiClient) ownerScope.get(ClassRefFactory.of(ApiClient.class), null, null), RemoteService.class);
    }

    static {
        INSTANCE = new ServiceLambda();
    }
}
