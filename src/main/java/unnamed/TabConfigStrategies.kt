/*
 * INDICATOR ignores both the tab and its position, so the mediator gives no tab any text or icon.
 */
package unnamed

import com.google.android.material.tabs.TabLayoutMediator

/**
 * How a pager's tabs are set up: INDICATOR leaves each tab plain, a dot of the page indicator.
 */
object TabConfigStrategies {
    @JvmField
    val INDICATOR = TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
}
