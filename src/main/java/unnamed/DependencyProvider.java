/*
 * Exposes shared services: preferences, event tracking, network configuration, media utilities and
 * an Android Context.
 */
package unnamed;

import android.content.Context;

public interface DependencyProvider {
  PreferenceStore getPreferences();

  EventTracker getTracker();

  NetworkConfig getNetworkConfig();

  MediaUtils getUtils();

  Context getContext();
}
