/*
 * Adapts calls so that their callbacks run on a given executor. adapt wraps the call in an
 * ExecutorCallbackCall when an executor was supplied, and returns the call unchanged when the
 * executor is null.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapter implements CallAdapter {
    public final Type responseType;
    public final Executor callbackExecutor;

    public ExecutorCallAdapter(Type responseType, Executor executor) {
        this.responseType = responseType;
        this.callbackExecutor = executor;
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }

    @Override
    public final Object adapt(Call call) {
        if (this.callbackExecutor != null) {
            return new CallAdapters.ExecutorCallbackCall<>(this.callbackExecutor, call);
        }
        return call;
    }
}
