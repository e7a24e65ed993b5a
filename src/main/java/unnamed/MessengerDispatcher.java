/*
 * A Runnable whose work is chosen by kind. Kind 0 drains a MessengerConnection's request queue,
 * sending each request as an Android Message. Kind 1 runs a ScheduledWork, and any other value
 * reports a failed connection with status code 4 to the handle's callbacks. The target object is
 * cast according to kind, so the two constructor arguments must match.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MessengerDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public MessengerDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        String valueOf;
        switch (this.kind) {
            case 0:
                MessengerConnection connection = (MessengerConnection) this.target;
                // Each round takes one request under the connection's lock, records it as pending
                // by id and schedules a 30-second timeout. The message is then built and sent
                // outside the lock.
                while (true) {
                    IpcRequest request;
                    synchronized (connection) {
                        // Draining stops, leaving the queue untouched, whenever the state is
                        // anything other than 2.
                        if (connection.state != 2) {
                            return;
                        }
                        // An empty queue triggers onQueueEmpty and ends this run.
                        if (connection.requestQueue.isEmpty()) {
                            connection.onQueueEmpty();
                            return;
                        }
                        request = (IpcRequest) connection.requestQueue.poll();
                        connection.pendingRequests.put(request.requestId, request);
                        connection.client.executor.schedule(new RequestTimeout(connection, request), 30L, TimeUnit.SECONDS);
                    }
                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        valueOf = String.valueOf(request);
                        Log.d("MessengerIpcClient", new StringBuilder(valueOf.length() + 8).append("Sending ").append(valueOf).toString());
                    }
                    Context context = connection.client.context;
                    Messenger messenger = connection.replyMessenger;
                    // arg1 carries the request id so a reply can be matched to its pending entry,
                    // and replyTo tells the receiver where to answer.
                    Message obtain = Message.obtain();
                    obtain.what = request.what;
                    obtain.arg1 = request.requestId;
                    obtain.replyTo = messenger;
                    // The payload goes under "data", next to the one-way flag and this app's
                    // package name.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("oneWay", request.isOneWay());
                    bundle.putString("pkg", context.getPackageName());
                    bundle.putBundle("data", request.data);
                    obtain.setData(bundle);
                    try {
                        MessengerWrapper wrapper = connection.messengerWrapper;
                        Messenger messenger2 = wrapper.messenger;
                        // The plain messenger is preferred and the compat one is the fallback. If
                        // neither exists, the IllegalStateException escapes run, since only
                        // RemoteException is caught.
                        if (messenger2 != null) {
                            messenger2.send(obtain);
                        } else {
                            MessengerCompat compat = wrapper.compatMessenger;
                            if (compat != null) {
                                Messenger messenger3 = compat.messenger;
                                Objects.requireNonNull(messenger3);
                                messenger3.send(obtain);
                            } else {
                                throw new IllegalStateException("Both messengers are null");
                            }
                        }
                    } catch (RemoteException e) {
                        // A failed send fails the connection with code 2, and the loop returns to
                        // the state check at the top.
                        connection.fail(2, e.getMessage());
                    }
                }
            // Case 0 cannot fall through here, because its loop exits only by return or exception.
            case 1:
                ((ScheduledWork) this.target).execute();
                return;
            default:
                ConnectionCallbacks callbacks = ((ConnectionHandle) this.target).callbacks;
                ConnectionStatus status = new ConnectionStatus(4, null, null);
                ((ConnectionCallbacksImpl) callbacks).onConnectionFailed(status);
                return;
        }
    }
}
