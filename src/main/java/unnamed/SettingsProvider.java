package unnamed;

/**
 * Exposes settings and whether the feature is enabled.
 */
public interface SettingsProvider {
    MessageInfo2 getSettings();
    boolean isEnabled();
}
