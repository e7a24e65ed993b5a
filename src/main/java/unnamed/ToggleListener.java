/*
 * Player listener that can also be told to switch a toggled state on or off.
 */
package unnamed;

import com.google.android.exoplayer2.Player;

public interface ToggleListener extends Player.Listener {
    void setToggled(boolean toggled);
}
