package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Navigates through the activity's fragment manager, cast to HostFragmentManager, so the activity
 * must supply that type.
 */
public abstract class BaseFragmentNavigator implements Navigator {
    public final HostFragmentManager fragmentHost;

    public BaseFragmentNavigator(AppCompatActivity appCompatActivity) {
        Intrinsics.e(appCompatActivity, "activity");
        this.fragmentHost = (HostFragmentManager) appCompatActivity.B();
    }

    @Override
    public void b() {
        androidx.fragment.app.m fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            DensityUtils.runOn(fragmentManager, new ClearBackStackAction(fragmentManager));
        }
    }

    @Override
    public boolean c() {
        androidx.fragment.app.m fragmentManager = getFragmentManager();
        // Returns false when there is no back stack to pop, or no manager, so the caller can
        // handle back itself.
        if ((fragmentManager != null ? fragmentManager.G() : 0) == 0) {
            return false;
        }
        androidx.fragment.app.m fragmentManager2 = getFragmentManager();
        if (fragmentManager2 != null) {
            // Pops the top entry asynchronously; true means a pop was queued.
            fragmentManager2.y(fragmentManager2.new m_2(-1, 0), false);
        }
        return true;
    }

    public androidx.fragment.app.m getFragmentManager() {
        return this.fragmentHost;
    }
}
