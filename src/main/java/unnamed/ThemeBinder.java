package unnamed;

/**
 * A model that a layout binds as its variable: the panes of SwitcherView (loading, error,
 * alternate content) and themed helpers.
 */
public interface ThemeBinder {
}
