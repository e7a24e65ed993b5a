/*
 * Acts only as a namespace for the shape of an onboarding step, which the screen reads as two
 * texts, a drawable resource id and two option lists.
 */
package unnamed

import androidx.annotation.DrawableRes

/**
 * The steps of the "My news" onboarding.
 */
object OptionGroups {
    /**
     * One step: its header, the options offered, and the ones already chosen (secondaryOptions).
     */
    interface OptionGroupItem {
        val title: String
        val subtitle: String

        /**
         * The annotation sits on the getter, so lint checks that callers of icon treat it as a
         * drawable resource id.
         */
        @get:DrawableRes
        val icon: Int
        val options: List<MyNewsOnboardingOption>
        val secondaryOptions: List<MyNewsOnboardingOption>
    }
}
