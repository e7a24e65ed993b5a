package unnamed;

/**
 * Resolves ApiClient from the scope with no qualifier or parameters and builds an ApiService from
 * it. params is only checked for null.
 */
public final class ServiceResolver2 extends LambdaBase implements Func2 {
    public static final ServiceResolver2 INSTANCE;

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final DiScope scope = (DiScope) o;
        final InjectionParams params = (InjectionParams) o1;
        Preconditions.checkNotNull(scope, "$this$single");
        Preconditions.checkNotNull(params, "it");
        ApiService playApiServiceProxy = (ApiService) ThemeColorUtils.createService(
                (ApiClient) scope.get(
                        ClassRefFactory.of(
                                ApiClient.class),
                        null,
                        null
                ), ApiService.class);
        return playApiServiceProxy;
    }

    public ServiceResolver2() {
        super(2);
    }

    static {
        INSTANCE = new ServiceResolver2();
    }
}
