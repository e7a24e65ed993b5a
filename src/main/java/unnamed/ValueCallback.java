/*
 * Kotlin one-argument function that passes a non-null value on to a ValueSink and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueCallback
        extends Lambda
        implements Function1 {
  public final ValueSink callback;

  @Override
  public final Object invoke(Object value) {
    // A null value throws here, before the callback is reached.
    Intrinsics.checkNotNullParameter(value, "value");
    this.callback.accept(value);
    return Unit.INSTANCE;
  }

  public ValueCallback(ValueSink callback) {
    super(1);
    this.callback = callback;
  }
}
