/*
 * Wraps one API call so it can run on a connection and report its outcome through a completion
 * callback. attach registers that callback with the tracker under the given flag and hooks an mu4
 * listener onto the callback's task. doExecute then runs the call, and both of its failure paths
 * end in setException on that same callback.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class ApiTaskCall<ResultT> extends rs4 {
    public final h04<Object, ResultT> apiCall;
    public final CompletionCallback<ResultT> completionSource;
    public final n81 feature;

    public ApiTaskCall(int i, h04<Object, ResultT> apiCall, CompletionCallback<ResultT> completionCallback, n81 feature) {
        super(i);
        this.completionSource = completionCallback;
        this.apiCall = apiCall;
        this.feature = feature;
        // Kind 2 may not be paired with an apiCall whose b flag is set; isAvailable reports that
        // same flag.
        if (i == 2 && apiCall.b) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void attach(yr4 tracker, boolean z) {
        CompletionCallback<ResultT> completionCallback = this.completionSource;
        tracker.b.put(completionCallback, z);
        completionCallback.task.b(new mu4(tracker, completionCallback));
    }

    @Override
    public final rw0[] getRequiredFeatures(ms4<?> connection) {
        return this.apiCall.a;
    }

    @Override
    public final boolean isAvailable(ms4<?> connection) {
        return this.apiCall.b;
    }

    @Override
    public final void doExecute(ms4<?> connection) throws DeadObjectException {
        try {
            ((gt4) this.apiCall).d.a.j(connection.b, this.completionSource);
        } catch (DeadObjectException e) {
            // DeadObjectException extends RemoteException, so it is caught first and rethrown
            // rather than turned into a failure status.
            throw e;
        } catch (RemoteException e2) {
            onFailure(cu4.e(e2));
        } catch (RuntimeException e3) {
            this.completionSource.setException(e3);
        }
    }

    @Override
    public final void onFailure(Status status) {
        CompletionCallback<ResultT> completionCallback = this.completionSource;
        // A null feature throws NullPointerException here, before the callback is completed.
        Objects.requireNonNull(this.feature);
        completionCallback.setException(Checks.statusToException(status));
    }

    @Override
    public final void onException(Exception exc) {
        this.completionSource.setException(exc);
    }
}
