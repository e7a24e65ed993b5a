/*
 * Declares an empty class that implements Glance's Action interface.
 */
package unnamed;

import androidx.glance.action.Action;

public final class IntentAction implements Action {}
