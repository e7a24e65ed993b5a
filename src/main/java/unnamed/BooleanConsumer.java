/*
 * An event that delivers one stored shuffle-mode flag to a player listener. A listener set runs
 * invoke once for each listener, and every listener gets the same value.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanConsumer implements ListenerSet.Event {
    public final boolean flag;

    @Override
    public final void invoke(Object arg0) {
        boolean localFlag = this.flag;
        ((Player.Listener) arg0).onShuffleModeEnabledChanged(localFlag);
    }

    public BooleanConsumer(boolean flag) {
        super();
        this.flag = flag;
    }
}
