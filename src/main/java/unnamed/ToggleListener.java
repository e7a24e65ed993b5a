package unnamed;

/**
 * Listener that is told the new toggled state.
 */
public interface ToggleListener extends EventSource.Listener {
    void setToggled(boolean toggled);
}
