package unnamed;

/**
 * Factory taking two arguments, a dependency scope and injection parameters. It builds a
 * PushNotificationHandler from the scope's PushService, ConfigComponent and Moshi.
 */
public final class ViewModelDefinition extends Lambda implements Function2 {

  public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

  @Override
  public final Object invoke(Object $this$single, Object it) {
    DependencyScope scope = (DependencyScope) $this$single;
    InjectionParameters parameters = (InjectionParameters) it;
    // Both arguments must be non-null.
    Intrinsics.e(scope, "$this$single");
    Intrinsics.e(parameters, "it");
    // Each dependency is looked up with no qualifier and no parameters. The lookup order is
    // service, config, then JSON adapter.
    return new PushNotificationHandler((PushService)scope.get(Reflection.a(PushService.class), null, null), (ConfigComponent)scope.get(Reflection.a(ConfigComponent.class), null, null), (Moshi)scope.get(Reflection.a(Moshi.class), null, null));
  }

  public ViewModelDefinition() {
    super(2);
  }
}
