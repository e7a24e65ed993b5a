/*
 * Routes navigation destinations for the player page activity. navigate picks an action by
 * destination type: it opens the player fragment, an info dialog, a share chooser or a full-screen
 * video activity, and otherwise leaves the page and relaunches the main activity.
 * restartMainActivity enters picture-in-picture or finishes the activity, then after a timer
 * RestartAction starts the main activity class named in the Koin container. Fragment creation
 * needs the inherited fragmentHost and is skipped when it is null, and checked exceptions from
 * reflective creation are rethrown unchecked.
 */
package unnamed;

import android.content.Intent;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dk.tallazo.tv2regionerne.feature_media.ui.fullscreenVideoPlayer.FullScreenVideoActivity;
import dk.tallazo.tv2regionerne.feature_player_page_ui_mobile.ui.PlayerPageActivity;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.StringQualifier;

public final class PlayerNavigationHandler extends BaseFragmentNavigator {
    /**
     * Activity used to start intents, finish or enter picture-in-picture; it is also passed to the
     * base navigator.
     */
    public final PlayerPageActivity activity;

    /**
     * Returns true when the destination was handled. Unmatched destinations, and tab actions of no
     * known kind, still restart the main activity but return false. An Info action returns false
     * only when no fragment host is set.
     */
    @Override
    public boolean navigate(NavDestination destination) {
        try {
            // Rejects a null destination with an exception before any branch runs.
            Intrinsics.checkNotNullParameter(destination, "destination");
            if (destination instanceof AnalyticsEvent.ShowPlayer) {
                showPlayerFragment(((AnalyticsEvent.ShowPlayer) destination).url);
                return true;
            } else if (destination instanceof AnalyticsEvent.RestartApp) {
                restartMainActivity();
                return true;
            } else if (destination instanceof TabDestination) {
                Action action = ((TabDestination) destination).action;
                if (action instanceof Action.Share) {
                    // Shares the action's text content through a system chooser whose title comes
                    // from a string resource.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", ((Action.Share) action).getContent());
                    intent.setType("text/plain");
                    this.activity.startActivity(Intent.createChooser(intent, DensityUtils.getString(2131951662)));
                    return true;
                } else if (action instanceof Action.PlayerPage) {
                    showPlayerFragment(((Action.PlayerPage) action).getUrl());
                    return true;
                } else if (Intrinsics.areEqual(action, Action.PictureInPicture.INSTANCE)) {
                    restartMainActivity();
                    return true;
                } else if (action instanceof Action.PlayFullScreenVideo) {
                    // Passes the poster image URL and the current playing state to the full-screen
                    // video activity.
                    Intent intent2 = new Intent(this.activity, FullScreenVideoActivity.class);
                    intent2.putExtra("extra_poster_image_url", ((Action.PlayFullScreenVideo) action).getPosterImageUrl());
                    intent2.putExtra("extra_video_is_playing", ((Action.PlayFullScreenVideo) action).isVideoPlaying());
                    this.activity.startActivity(intent2);
                    return true;
                } else if (!(action instanceof Action.Info)) {
                    restartMainActivity();
                } else {
                    FragmentManager host = fragmentHost;
                    if (host == null) {
                        return false;
                    }
                    // Dialog arguments: title, subtitle and description come from the action, and
                    // the theme is fixed to DARK.
                    Pair[] pairArr = {new Pair<>("title", ((Action.Info) action).getTitle()), new Pair<>("subtitle", ((Action.Info) action).getSubtitle()), new Pair<>("description", ((Action.Info) action).getDescription()), new Pair<>("theme", Theme.DARK)};
                    Fragment instanceOf = InfoFragment.class.newInstance();
                    // Copying to length 4 passes exactly the four pairs as the bundleOf varargs.
                    instanceOf.setArguments(BundleKt.bundleOf(Arrays.copyOf(pairArr, 4)));
                    Intrinsics.checkNotNullExpressionValue(instanceOf, "instanceOf");
                    ((InfoFragment) instanceOf).show(host, "");
                    return true;
                }
            } else {
                restartMainActivity();
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Enters picture-in-picture if possible, otherwise finishes; then relaunches the main activity after the delay.
    public final void restartMainActivity() {
        long delay;
        boolean tryEnterPictureInPicture = this.activity.tryEnterPictureInPicture();
        if (!tryEnterPictureInPicture) {
            this.activity.finish();
        }
        // With picture-in-picture there is no wait; after finish, the relaunch waits
        // computeAnimationDuration milliseconds.
        if (tryEnterPictureInPicture) {
            delay = 0;
        } else {
            delay = this.activity.computeAnimationDuration();
        }
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The timer runs on the computation scheduler and its result is observed on the main
        // thread, where RestartAction starts the activity.
        ParcelHelpers.subscribeSingleWith(Single.timer(delay, unit, Schedulers.computation()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new RestartAction());
    }

    /**
     * Shows a new MediaViewFragment with the page URL under ARG_PAGE_URL and does nothing when
     * fragmentHost is null; newInstance can throw the declared reflection exceptions.
     */
    public final void showPlayerFragment(String str) throws IllegalAccessException, InstantiationException {
        FragmentManager host = fragmentHost;
        if (host != null) {
            Pair[] pairArr = {new Pair<>("ARG_PAGE_URL", str)};
            Fragment instanceOf = MediaViewFragment.class.newInstance();
            instanceOf.setArguments(BundleKt.bundleOf(Arrays.copyOf(pairArr, 1)));
            Intrinsics.checkNotNullExpressionValue(instanceOf, "instanceOf");
            DensityUtils.showFragment(host, instanceOf);
        }
    }

    /**
     * Timer callback; the emitted Long value is ignored.
     */
    private final class RestartAction extends Lambda implements Function1 {
        RestartAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // Routes the generic Function1 call to the typed overload and returns Unit, as Kotlin
            // callers expect.
            invoke((Long) o);
            return Unit.INSTANCE;
        }

        public void invoke(Long l) {
            Intent intent = new Intent();
            PlayerNavigationHandler playerNavigationHandler = PlayerNavigationHandler.this;
            String packageName = playerNavigationHandler.activity.getPackageName();
            // Resolves the main activity class name from Koin under the MAIN_ACTIVITY_CLASS_NAME
            // qualifier and launches it in this package; throws IllegalStateException if Koin has
            // not been started.
            Koin koinApp = GlobalContext.INSTANCE.getOrNull();
            if (koinApp != null) {
                intent.setClassName(packageName, (String) koinApp.get(Reflection.getOrCreateKotlinClass(String.class), new StringQualifier("MAIN_ACTIVITY_CLASS_NAME"), null));
                playerNavigationHandler.activity.startActivity(intent);
                return;
            }
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
    }

    public PlayerNavigationHandler(PlayerPageActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    // Rethrows checked exceptions from reflective fragment creation without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
