/*
 * Navigation destination carrying one onboarding configuration flow. Two instances are equal
 * exactly when their flows are equal, and the hash and string form come from the flow alone, so
 * instances compare as values.
 */
package unnamed;

import dk.tallazo.tv2regionerne.feature_settings.ui.MyNewsOnboardingDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MyNewsOnboardingStepDestination implements NavDestination {
    public final MyNewsOnboardingDialogFragment.ConfigurationFlow flow;

    public MyNewsOnboardingStepDestination(MyNewsOnboardingDialogFragment.ConfigurationFlow configurationFlow) {
        this.flow = configurationFlow;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("MyNewsOnboardingStepDestination(flow=");
        builder.append(this.flow);
        builder.append(')');
        return builder.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyNewsOnboardingStepDestination)) {
            return false;
        }
        MyNewsOnboardingStepDestination myNewsOnboardingStepDestination = (MyNewsOnboardingStepDestination) obj;
        return Intrinsics.areEqual(this.flow, myNewsOnboardingStepDestination.flow);
    }

    /**
     * Matches equals: equal flows give equal hashes.
     */
    public final int hashCode() {
        return this.flow.hashCode();
    }
}
