/*
 * API call that removes the listener registration stored under its key and runs its unregister
 * call, passing along the Boolean completion source. It completes with false itself when no
 * registration exists. Feature checks read the registration's register method; with no
 * registration there are no required features and no auto-resolve.
 */
package unnamed;

import android.os.RemoteException;

public final class RegistrationTask extends ApiCall<Boolean> {
    public final ListenerRegistry.Key<?> key;

    public RegistrationTask(ListenerRegistry.Key<?> listenerKey, CompletionSource<Boolean> completionSource) {
        super(4, completionSource);
        this.key = listenerKey;
    }

    @Override
    public final void track(CallTracker callTracker, boolean enabled) {
    }

    @Override
    public final boolean shouldAutoResolve(ApiConnection<?> apiClient) {
        ListenerRegistration registration = (ListenerRegistration)apiClient.listeners.get(this.key);
        return registration != null && registration.registerMethod.autoResolveMissingFeatures;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ApiConnection<?> apiClient) {
        ListenerRegistration registration = (ListenerRegistration)apiClient.listeners.get(this.key);
        return registration == null ? null : registration.registerMethod.requiredFeatures;
    }

    @Override
    public final void execute(ApiConnection<?> apiClient) throws RemoteException {
        // Uses remove rather than get, so a second run finds nothing and completes with false.
        ListenerRegistration registration = (ListenerRegistration)apiClient.listeners.remove(this.key);
        if (registration != null) {
            ((UnregisterMethodImpl)registration.unregisterMethod).owner.unregisterCall.run(apiClient.client, this.completionSource);
            // Dropping the listener reference after unregistering.
            registration.registerMethod.listenerHolder.listener = null;
            return;
        }
        this.completionSource.setResult(Boolean.FALSE);
    }
}
