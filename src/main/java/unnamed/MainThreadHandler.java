/*
 * Sets up a callback on the main thread's looper that claims only messages whose what code is 0
 * and checks their PendingMessage while holding the shared lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

public final class MainThreadHandler {

    public static MainThreadHandler instance;
    public final Object lock = new Object();

    public MainThreadHandler() {
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override // android.os.Handler.Callback
            public final boolean handleMessage(Message message) {
                // Returning false lets Handler fall back to its own handleMessage for codes other
                // than 0.
                if (message.what != 0) {
                    return false;
                }
                MainThreadHandler mainThreadHandler = MainThreadHandler.this;
                PendingMessage pendingMessage = (PendingMessage) message.obj;
                synchronized (mainThreadHandler.lock) {
                    // A message with code 0 but no obj ends in NullPointerException on the main
                    // thread.
                    if (pendingMessage == null) {
                        Objects.requireNonNull(pendingMessage);
                        throw null;
                    }
                    return true;
                }
            }
        });
    }

    public static final class PendingMessage {
    }
}
