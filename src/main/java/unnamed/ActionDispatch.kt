/*
 * Wraps an action in a TabDestination and posts it through Analytics; a null action sends nothing
 * and only reports an error.
 */
package unnamed

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action

/**
 * Sends an action on the navigation bus; a null action is logged, not thrown, so callers keep
 * running.
 */
fun dispatchAction(action: Action?) {
    if (action != null) {
        Analytics.send(TabDestination(action))
    } else {
        AppLogger.logError(null, IllegalStateException("Cannot perform null action."))
    }
}
