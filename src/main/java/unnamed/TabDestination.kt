package unnamed

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action

/**
 * An action to run: its tab (destinationTabId) is selected first, then its screen is opened.
 */
data class TabDestination(@JvmField val action: Action) : NavDestination
