/*
 * An event that reports one position discontinuity, between two stored positions, to a player
 * listener. The listener first gets the reason-only callback and then the callback that also
 * carries the old and new positions. A listener that overrides either form therefore sees the
 * event.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ConsumerWrapper implements ListenerSet.Event {
    public final Player.PositionInfo first;
    public final Player.PositionInfo second;
    // mode 0 reports reason code 1, any other mode reports reason code 4
    public final int mode;

    @Override
    public final void invoke(Object arg0) {
        switch(this.mode) {
            case 0: {
                Player.PositionInfo first;
                // The local names are swapped against the fields: call holds the first field and
                // first holds the second. The callback still gets the positions in field order,
                // old then new.
                Player.PositionInfo call = this.first;
                first = this.second;
                final Player.Listener it = (Player.Listener) arg0;
                // The reason-only callback runs before the callback with positions, and the same
                // order holds in the other branch.
                it.onPositionDiscontinuity(1);
                it.onPositionDiscontinuity(call, first, 1);
                return;
            }
            default: {
                Player.PositionInfo first;
                Player.PositionInfo call = this.first;
                first = this.second;
                final Player.Listener it = (Player.Listener) arg0;
                it.onPositionDiscontinuity(4);
                it.onPositionDiscontinuity(call, first, 4);
                return;
            }
        }
    }

    public ConsumerWrapper(Player.PositionInfo first, Player.PositionInfo second, int mode) {
        super();
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
