/*
 * Keeps the activity's support fragment manager for back navigation and detach cleanup. Both
 * methods read it through getFragmentManager, so a subclass that overrides that method changes
 * which manager they use.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigates through the activity's support fragment manager.
 */
public abstract class BaseFragmentNavigator implements Navigator {
    public final FragmentManager fragmentHost;

    public BaseFragmentNavigator(AppCompatActivity appCompatActivity) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        this.fragmentHost = appCompatActivity.getSupportFragmentManager();
    }

    /**
     * Hands the manager and a ClearBackStackAction to DensityUtils.runOn, and does nothing when
     * the manager is null.
     */
    @Override
    public void onDetach() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            DensityUtils.runOn(fragmentManager, new ClearBackStackAction(fragmentManager));
        }
    }

    /**
     * Returns false when there is no manager or its back stack is empty, leaving back handling to
     * the caller. Otherwise it pops one entry and reports the press as consumed.
     */
    @Override
    public boolean onBackPressed() {
        FragmentManager fragmentManager = getFragmentManager();
        if ((fragmentManager != null ? fragmentManager.getBackStackEntryCount() : 0) == 0) {
            return false;
        }
        FragmentManager fragmentManager2 = getFragmentManager();
        if (fragmentManager2 != null) {
            fragmentManager2.popBackStack();
        }
        return true;
    }

    public FragmentManager getFragmentManager() {
        return this.fragmentHost;
    }
}
