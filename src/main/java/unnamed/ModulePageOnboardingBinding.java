/*
 * Binds the onboarding pane. The generic button pane does the binding for OnboardingItem, while
 * this class supplies the item's click listener and names the button.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout module_page_onboarding: a module page's onboarding, whose button runs the
 * item's click listener (it opens the settings).
 */
public final class ModulePageOnboardingBinding extends ButtonPaneBinding<OnboardingItem> {
    public final Button onboardingButton;

    public ModulePageOnboardingBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, OnboardingItem.class);
        // Exposes the base class's button under this layout's name.
        onboardingButton = button;
    }

    @Override
    protected View.OnClickListener clickListener(OnboardingItem viewModel) {
        return viewModel.getClickListener();
    }
}
