/*
 * Serves a fixed list of cues as a Subtitle with a single event at time 0. Mode 0 returns the cues
 * at every time and reports no next event. Any other mode returns them only from time 0 onward, so
 * a negative time gets an empty list and event index 0 as next.
 */
package unnamed;

import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Collections;
import java.util.List;

public final class ListTimeline implements Subtitle {
    public final int mode;
    public final List items;

    public ListTimeline(List list, int i) {
        this.mode = i;
        // Only mode 1 wraps the list as read-only; other modes keep the caller's list, so its
        // later changes show through.
        if (i != 1) {
            this.items = list;
        } else {
            this.items = Collections.unmodifiableList(list);
        }
    }

    @Override
    public final List getCues(long timeUs) {
        int i = this.mode;
        List list = this.items;
        switch (i) {
            case 0:
                return list;
            default:
                return timeUs >= 0 ? list : Collections.emptyList();
        }
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        switch (this.mode) {
            case 0:
                return -1;
            default:
                return timeUs < 0 ? 0 : -1;
        }
    }

    @Override
    public final long getEventTime(int i) {
        switch (this.mode) {
            case 0:
                return 0L;
            default:
                // Any index other than 0 fails this check.
                Assertions.checkArgument(i == 0);
                return 0L;
        }
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }
}
