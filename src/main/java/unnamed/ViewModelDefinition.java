/*
 * Koin definition lambda that builds a PushNotificationHandler from the PushService,
 * ConfigComponent and Moshi instances found in the given scope, each looked up by class with no
 * qualifier and no parameters; the parameters holder is only null-checked.
 */
package unnamed;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewModelDefinition extends Lambda implements Function2 {

  /**
   * Holds no state, so one shared instance serves every lookup.
   */
  public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

  @Override
  public final Object invoke(Object $this$single, Object it) {
    Scope scope = (Scope) $this$single;
    ParametersHolder parameters = (ParametersHolder) it;
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(parameters, "it");
    return new PushNotificationHandler((PushService)scope.get(Reflection.getOrCreateKotlinClass(PushService.class), null, null), (ConfigComponent)scope.get(Reflection.getOrCreateKotlinClass(ConfigComponent.class), null, null), (Moshi)scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null));
  }

  public ViewModelDefinition() {
    // 2 is the lambda's arity: scope and parameters.
    super(2);
  }
}
