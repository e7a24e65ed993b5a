/*
 * Forwards a media toggle change to the cast player view model: each ToggleListener in its
 * playerListeners gets setToggled with the new value, in iteration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class StateChangeDispatcher implements MediaCallbacks.Listener {
    public final CastPlayerViewModel host;

    public StateChangeDispatcher(CastPlayerViewModel castPlayerViewModel) {
        this.host = castPlayerViewModel;
    }

    @Override
    public final void onChanged(boolean toggled) {
        CastPlayerViewModel this$0 = this.host;
        // Fails at once when host is null.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Iterator it = this$0.playerListeners.iterator();
        while (it.hasNext()) {
            ((ToggleListener) it.next()).setToggled(toggled);
        }
    }
}
