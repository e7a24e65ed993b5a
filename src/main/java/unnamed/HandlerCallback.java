/*
 * Passes playback changes to the controller's handler as message 1 with the boxed flag. The
 * controller then handles them on that handler's thread, not the caller's.
 */
package unnamed;

import android.os.Handler;

public final class HandlerCallback implements PlaybackMonitor.Listener {
    public HandlerCallback(PlayerController controller) {
        this.controller = controller;
    }

    public final PlayerController controller;

    @Override
    public final void onChanged(boolean playing) {
        PlayerController ctrl = controller;
        Handler handler = ctrl.handler;
        handler.sendMessage(handler.obtainMessage(1, playing));
    }
}
