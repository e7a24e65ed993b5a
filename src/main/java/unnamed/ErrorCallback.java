package unnamed;

import java.io.IOException;

/**
 * Holds the arguments of a failed request. When the group is invoked, each listener is handed only
 * the target.
 */
public final class ErrorCallback implements ListenerGroup.Callback {
    public final Project.Builder source;
    public final RequestSource request;
    public final ResultTarget target;
    public final IOException error;
    public final boolean retry;

    public ErrorCallback(Project.Builder source, RequestSource request, ResultTarget target, IOException error, boolean retry) {
        this.source = source;
        this.request = request;
        this.target = target;
        this.error = error;
        this.retry = retry;
    }

    @Override
    public final void invoke(Object call) {
        ResultTarget resultTarget = this.target;
        ((Project) call).onResult(resultTarget);
    }
}
