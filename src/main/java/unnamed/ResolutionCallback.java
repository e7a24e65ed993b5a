/*
 * Abstract lifecycle callback that also listens for dialog cancellation. Subclasses provide
 * onCancelled and onError and share a handler, an availability helper, a result reference and a
 * cancelled flag.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResolutionCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {

    public ResolutionHandler connectionCallbacks;
    public ApiAvailability dialog;
    public AtomicReference<ResolutionRecord> resultRef;

    public volatile boolean cancelled;


    public abstract void onCancelled();

    public abstract void onError(ConnectionStatus connectionStatus, int requestCode);
}
