/*
 * Supplies a protobuf settings message together with an enabled flag.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface SettingsProvider {
    MessageLite getSettings();
    boolean isEnabled();
}
