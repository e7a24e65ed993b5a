/*
 * Native function named internal.appMetadata that ignores its arguments and returns whatever its
 * callable produces, converted to a Value.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class AppMetadataFunction extends NativeFunction {
    public final Callable<Object> callable;

    public AppMetadataFunction(Callable callable) {
        super("internal.appMetadata");
        this.callable = callable;
    }

    @Override
    public final Value evaluate(EvaluationContext evaluationContext, List<Value> list) {
        try {
            return ValueConverter.toValue(this.callable.call());
        } catch (Exception e) {
            return Value.UNDEFINED;
        }
    }
}
