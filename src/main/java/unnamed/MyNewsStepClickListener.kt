/*
 * Each click sends a MyNewsOnboardingStepDestination carrying ConfigurationFlow.Update for the
 * category fixed at construction, through Analytics.send; the clicked view plays no part.
 */
package unnamed

import android.view.View
import dk.tallazo.tv2regionerne.feature_settings.ui.MyNewsOnboardingDialogFragment

/**
 * The edit button of a "My news" category on the settings screen: opens the onboarding step of
 * that category (MainNavigator shows the onboarding dialog with ConfigurationFlow.Update).
 */
class MyNewsStepClickListener(
    private val category: MyNewsOnboardingDialogFragment.MyNewsOptionsCategory
) : View.OnClickListener {
    override fun onClick(view: View) =
        Analytics.send(MyNewsOnboardingStepDestination(MyNewsOnboardingDialogFragment.ConfigurationFlow.Update(category)))
}
