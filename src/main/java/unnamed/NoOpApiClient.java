/*
 * Implements ServiceConnection and ApiTypes.Client with fixed answers: no scopes, no features,
 * minimum version 0, and neither sign-in nor account permission required. Connect, disconnect, the
 * two connection-state queries, the endpoint package name and both ServiceConnection callbacks end
 * in throw null, which raises a NullPointerException. Only the constant getters and the two empty
 * methods return normally, so callers must not rely on the rest.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class NoOpApiClient implements ServiceConnection, ApiTypes.Client {
    @Override
    public final Set<Scope> getScopes() {
        // Collections.emptySet is immutable, so callers cannot add scopes to the returned set.
        return Collections.emptySet();
    }

    @Override
    public final void disconnect(String str) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final ApiFeature[] getAvailableFeatures() {
        return new ApiFeature[0];
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    public final String getEndpointPackageName() {
        // The throw below is reached only if checkNotNull returns for a null argument.
        Checks.checkNotNull(null);
        throw null;
    }

    @Override
    public final boolean requiresAccountPermission() {
        return false;
    }

    @Override
    public final void connect(ViewHolderRef.ConnectionCallbacks callbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void getRemoteService(AccountAccessor accessor, Set<Scope> set) {
    }

    @Override
    public final String getStartServiceAction() {
        return null;
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final void setConnectionListener(ViewHolderRef.SignOutCallbacks listener) {
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }
}
