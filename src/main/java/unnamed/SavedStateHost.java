/*
 * Lifecycle owner that also exposes a saved-state registry.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateHost extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
