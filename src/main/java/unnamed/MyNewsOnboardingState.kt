/*
 * Holds one onboarding card's data for a page list: the module body and style it renders, the
 * screen its start event reports, a visibility flag and the button's click listener.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import dk.tallazo.tv2regionerne.R
import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody

/**
 * The "My news" onboarding card (layout my_news_onboarding): its texts and button, its style, and
 * the screen it is shown on, which the onboarding's start event reports. The settings screen
 * shows it, and the module page as the row of a myNewsOnboarding module.
 */
class MyNewsOnboardingState(
    @JvmField val body: ModuleBody.MyNewsOnboarding,
    @JvmField val style: Style,
    @JvmField val analyticsScreen: AnalyticsRepository.AnalyticsEvent.MyNewsOnboardingStarted.MyNewsOnboardingScreen
) : PageItem() {
    override val layoutId: Int = R.layout.my_news_onboarding

    /**
     * Starts visible; being observable, a bound layout follows later changes.
     */
    @JvmField
    val isVisible = ObservableBoolean(true)

    /**
     * The button: logs the start of the onboarding and runs the button's action.
     */
    @JvmField
    val onButtonClick = android.view.View.OnClickListener {
        // The start event is logged on every click, before the button's action is dispatched.
        AnalyticsRepository.logEvent(AnalyticsRepository.AnalyticsEvent.MyNewsOnboardingStarted(analyticsScreen))
        dispatchAction(body.button.action)
    }
}
