/*
 * An action that also exposes an ActionParameters object through getFactory.
 */
package unnamed;

import androidx.glance.action.Action;
import androidx.glance.action.ActionParameters;

public interface ScopeProvider extends Action {
    ActionParameters getFactory();
}
