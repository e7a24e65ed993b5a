/*
 * Routes navigation destinations for the main activity. Tab destinations switch the tab layout and
 * then post a follow-up runnable, onboarding steps show a single dialog, search opens a fragment
 * with a shared view, and kill-switch data starts a separate activity. A back press goes first to
 * the top fragment and then to the base navigator, and a successful pop also rewinds the per-tab
 * theme history kept in ThemeManager. Detaching clears the current back stack and restores that
 * history. Fragment transactions use the activity's current fragment manager, while the onboarding
 * dialog uses the support manager captured at construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import dk.tallazo.tv2regionerne.feature_killswitch_ui_mobile.ui.KillSwitchActivity;
import dk.tallazo.tv2regionerne.feature_media.ui.fullscreenVideoPlayer.FullScreenVideoActivity;
import dk.tallazo.tv2regionerne.feature_settings.ui.MyNewsOnboardingDialogFragment;
import dk.tallazo.tv2regionerne.shared_entities.domain.config.NavigationTab;
import dk.tallazo.tv2regionerne.ui.MainActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Stack;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainNavigator extends BaseFragmentNavigator {
  public final MainActivity activity;
  public final FragmentManager fragmentManager;

  /**
   * The support fragment manager is captured once here and is used only for the onboarding dialog.
   */
  public MainNavigator(MainActivity mainActivity) {
    super(mainActivity);
    this.activity = mainActivity;
    FragmentManager supportManager = mainActivity.getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(supportManager, "activity.supportFragmentManager");
    this.fragmentManager = supportManager;
  }

  @Override
  public boolean navigate(NavDestination navDestination) {
    try {
      // Finds the position of the tab whose id matches the destination's tab id. The index stays
      // -1 when no tab matches, and tabIndex stays null when the view model has no tab list.
      if(navDestination instanceof TabDestination) {
        TabDestination tabDestination = (TabDestination) navDestination;
        String navigationTabId = tabDestination.action.getDestinationTabId();
        Integer tabIndex = null;
        if(navigationTabId != null) {
          List<NavigationTab> tabs = activity.getViewModel().tabs.get();
          if(tabs != null) {
            int index = -1;
            int position = 0;
            for(NavigationTab navigationTab : tabs) {
              if(Intrinsics.areEqual(navigationTab.getId(), navigationTabId)) {
                index = position;
                break;
              }
              ++position;
            }
            tabIndex = index;
          }
          // Switches tabs only when the tab was found and is not already selected. Example: with
          // tab ids a, b, c, target b and tab a selected, tabIndex is 1, so tab 1 is selected.
          if(tabIndex != null && tabIndex.intValue() != -1 && activity.getViewModel().selectedTab.get() != tabIndex.intValue()) {
            TabLayout tabLayout = activity.getBinding().tabLayout;
            TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
            tabLayout.selectTab(tab, true);
          } else {
            int selectedIndex = activity.getViewModel().selectedTab.get();
            // A null list, or an index that differs from the selected one, is logged as an error.
            // A match with the selected tab only writes a note.
            if(tabIndex == null || selectedIndex != tabIndex.intValue()) {
              IllegalStateException exception = new IllegalStateException("Destination tab not found");
              AppLogger.logError(null, exception);
            } else {
              AppLogger.log("User is on the target tab, no tab change required");
            }
          }
        }
        // Posted to the root view's queue so it runs later on the main loop rather than inside
        // this call. This happens for every tab destination, including one with no target tab id.
        activity.getBinding().getRoot().post(new MultiActionRunnable(tabDestination, this, 6));
      } else if(navDestination instanceof MyNewsOnboardingStepDestination) {
        MyNewsOnboardingStepDestination stepDestination = (MyNewsOnboardingStepDestination) navDestination;
        showOnboardingDialog(stepDestination.flow);
      } else if(navDestination instanceof SearchDestination) {
        // If no fragment manager is available, nothing is shown, but the destination still counts
        // as handled.
        ThemeManager.deferTheme();
        FragmentManager manager = getFragmentManager();
        if(manager != null) {
          Pair[] pairs = new Pair[1];
          SearchDestination destination = (SearchDestination) navDestination;
          String query = destination.query;
          pairs[0] = new Pair<>("query", query);
          // Created through the no-argument constructor, then given the query as its argument
          // bundle.
          Object instance = SearchFragment.class.newInstance();
          ((Fragment) instance).setArguments(BundleKt.bundleOf(Arrays.copyOf(pairs, 1)));
          Intrinsics.checkNotNullExpressionValue(instance, "instanceOf");
          Fragment fragment = (Fragment) instance;
          View view = destination.sharedView;
          String text = DensityUtils.getString(2131952012);
          // The shared view is paired with a string resource for the transition into the search
          // fragment.
          DensityUtils.showFragment(manager, fragment, new Pair<View, String>(view, text));
        }
      } else if(navDestination instanceof KillSwitchDestination.Data) {
        KillSwitchDestination.Data killSwitchDestination = (KillSwitchDestination.Data) navDestination;
        ThemeManager.deferTheme();
        Intent intent = new Intent(activity, KillSwitchActivity.class);
        intent.putExtra("killswitch_data", killSwitchDestination.data);
        activity.startActivity(intent);
      } else {
        // Any other destination type is reported as not handled.
        return false;
      }
      return true;
    } catch(Throwable throwable) {
      // Checked exceptions from reflective instantiation are rethrown unchanged rather than
      // wrapped.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void onDetach() {
    // The back stack is cleared only when a current fragment manager exists, but the theme history
    // is restored in either case.
    FragmentManager manager = getFragmentManager();
    if(manager != null) {
      DensityUtils.runOn(manager, new ClearBackStackAction(manager));
    }
    ThemeManager.INSTANCE.restoreHistory();
  }

  @Override
  public boolean onBackPressed() {
    // The topmost fragment gets the first chance: the press stops here only if that fragment is a
    // BackHandler and returns true.
    FragmentManager manager = getFragmentManager();
    List<?> fragments = manager == null ? null : manager.getFragments();
    Object topFragment = fragments == null ? null : CollectionsKt.lastOrNull(fragments);
    BackHandler handler = topFragment instanceof BackHandler ? (BackHandler) topFragment : null;
    Boolean handled = handler == null ? null : Boolean.valueOf(handler.onBackPressed());
    if(Intrinsics.areEqual(handled, Boolean.TRUE)) {
      return true;
    }
    // When the base navigator does not handle the press, the theme history is left untouched.
    boolean poppedBack = super.onBackPressed();
    if(!poppedBack) return poppedBack;
    ThemeManager themeManager = ThemeManager.INSTANCE;
    Stack<ThemeManager.ThemeHistoryRecord> history = ThemeManager.themeHistory.get(ThemeManager.currentTabId);
    if(history != null) {
      // Popping an empty Stack throws. The failure is caught and discarded, so the back press
      // still reports success.
      try {
        history.pop();
      } catch(Throwable throwable) {
        ResultKt.createFailure(throwable);
      }
    }
    // Applies the new top record's theme if it set its own theme, otherwise the system theme. If
    // the pop emptied the stack, the screen theme is left as it was.
    if(history != null && !history.isEmpty()) {
      ThemeManager.ThemeHistoryRecord record = CollectionsKt.lastOrNull(history);
      if(record != null && record.ownTheme) {
        ThemeManager.screenTheme.set(record.theme);
      } else {
        ThemeManager.screenTheme.set(themeManager.getSystemTheme());
      }
    }
    return poppedBack;
  }

  public final void startFullScreenVideo(String videoUrl,
                                         String posterImageUrl,
                                         String title,
                                         Boolean isLive,
                                         Boolean isPlaying,
                                         Integer playFrom) {
    Intent intent = new Intent(this.activity, FullScreenVideoActivity.class);
    intent.putExtra("extra_poster_image_url", posterImageUrl);
    intent.putExtra("extra_video_url", videoUrl);
    // The video id and series id are always stored as null; the casts select the String overload.
    intent.putExtra("extra_video_id", (String) null);
    intent.putExtra("extra_series_id", (String) null);
    // Boxed Boolean and Integer arguments bind to the Serializable overload, because Java tries
    // overloads without unboxing first. A null is therefore stored as an extra rather than causing
    // a NullPointerException.
    intent.putExtra("extra_is_video_live", isLive);
    intent.putExtra("EXTRA_VIDEO_TITLE", title);
    intent.putExtra("extra_video_is_playing", isPlaying);
    intent.putExtra("EXTRA_PLAY_FROM", playFrom);
    this.activity.startActivity(intent);
  }

  public final void showOnboardingDialog(MyNewsOnboardingDialogFragment.ConfigurationFlow configurationFlow) throws
                                                                              IllegalAccessException,
                                                                              InstantiationException {
    // The class name serves as the fragment tag, so a second call while the dialog is still
    // registered does nothing.
    String name = MyNewsOnboardingDialogFragment.class.getName();
    Object fragment = this.fragmentManager.findFragmentByTag(name);
    if(fragment == null) {
      Pair[] pairArray = new Pair[1];
      Pair<Object, Object> pair = new Pair<>("arg_configuration_flow", configurationFlow);
      pairArray[0] = pair;
      Object instance = MyNewsOnboardingDialogFragment.class.newInstance();
      ((Fragment) instance).setArguments(BundleKt.bundleOf(Arrays.copyOf(pairArray, 1)));
      Intrinsics.checkNotNullExpressionValue(instance, "instanceOf");
      ((MyNewsOnboardingDialogFragment) (Fragment) instance).show(this.fragmentManager, name);
    }
  }

  @Override
  public FragmentManager getFragmentManager() {
    // Can be null, and every caller in this class checks for that before use.
    return this.activity.currentFragmentManager();
  }

  // Rethrows checked exceptions from reflective instantiation without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
