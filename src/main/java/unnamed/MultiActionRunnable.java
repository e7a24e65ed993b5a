/*
 * Runs one deferred step chosen by kind: kind 0 tells a job-scheduler service that its job is
 * finished and needs no reschedule, while every other kind opens the screen, dialog or outside app
 * that a tab destination's Action describes, through the MainNavigator passed as argument. The
 * constructor only stores its three values; target and argument stay untyped until run casts them,
 * so a wrong pair fails with ClassCastException when the runnable runs, not when it is built. Any
 * throwable raised inside run, checked ones from Class.newInstance included, leaves unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Looper;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository;
import dk.tallazo.tv2regionerne.feature_player_page_ui_mobile.ui.PlayerPageActivity;
import dk.tallazo.tv2regionerne.feature_settings.ui.MyNewsOnboardingDialogFragment;
import dk.tallazo.tv2regionerne.feature_web_page.ui.WebPageActivity;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import java.util.Arrays;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionRunnable implements Runnable {
    /**
     * Chooses the branch in run; negative values take the navigation path too.
     */
    public final int kind;

    /**
     * Cast in run to JobInfoSchedulerService when kind is 0, otherwise to TabDestination, whose
     * action decides what opens.
     */
    public final Object target;

    /**
     * Cast in run to JobParameters when kind is 0, otherwise to MainNavigator, which supplies the
     * activity and the fragment managers used below.
     */
    public final Object argument;

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0:
                    JobService jobService = (JobInfoSchedulerService) target;
                    // Passing false as the reschedule flag tells the scheduler the job is done and
                    // should not be run again for these parameters.
                    jobService.jobFinished((JobParameters) argument, false);
                    return;
                /* Left out: ExoPlayer's audio-track release and DRM pre-acquire reach private ExoPlayer
                   fields, and kinds 1, 4 and 5 are lambdas of unidentified libraries (TaskQueue, Resource,
                   ExecutorHolder, SessionManager, Dispatcher, Failures are missing); only kind 6 (the
                   router) is created by the app, and these kinds fall through to it.
                case 1:
                    TaskQueue.QueueEntry queueEntry = (TaskQueue.QueueEntry) target;
                    queueEntry.queue.enqueue((Task) argument);
                    return;
                case 2:
                    AudioTrack audioTrack = (AudioTrack) target;
                    Resource resource = (Resource) argument;
                    // The finally block releases the resource and drops the shared count even if
                    // flush or release throws, so the count still falls once for each run of this
                    // branch.
                    try {
                        audioTrack.flush();
                        audioTrack.release();
                    } finally {
                        resource.release();
                        synchronized (ExecutorHolder.lock) {
                            // The decrement and the zero check happen under one lock, so only one
                            // caller can see the count reach zero and shut the shared executor
                            // down. The field is then cleared.
                            if (--ExecutorHolder.refCount == 0) {
                                ExecutorHolder.executor.shutdown();
                                ExecutorHolder.executor = null;
                            }
                        }
                    }
                    return;
                case 3:
                    SessionManager.PendingSession pendingSession = (SessionManager.PendingSession) target;
                    ArticleRepository articleRepository = (ArticleRepository) argument;
                    SessionManager sessionManager = pendingSession.outer;
                    // Nothing happens when state is 0 or the pending session was cancelled.
                    // Otherwise the looper must already be set, or requireNonNull throws
                    // NullPointerException.
                    if (sessionManager.state != 0 && !pendingSession.cancelled) {
                        Looper looper = sessionManager.looper;
                        Objects.requireNonNull(looper);
                        pendingSession.result = sessionManager.createSession(looper, pendingSession.id, articleRepository, false);
                        // The session is recorded in the manager's pending collection only after
                        // createSession returns, so a throwing createSession leaves it unrecorded.
                        pendingSession.outer.pending.add(pendingSession);
                    }
                    return;
                case 4:
                    Dispatcher.Request request = (Dispatcher.Request) target;
                    ((Dispatcher) argument).dispatch(request.key, request.value);
                    return;
                case 5:
                    Failures.raise(target);
                    // This throw is reached only if raise returns normally, and it then fails with
                    // NullPointerException.
                    throw null;
                */
                default:
                    // Every kind other than 0 lands here and opens the screen for the tab
                    // destination's action.
                    TabDestination tabDestination = (TabDestination) target;
                    MainNavigator mainNavigator = (MainNavigator) argument;
                    // Both checks run before any navigation, so a null target or argument fails
                    // here, with the captured parameter named in the message, not partway through
                    // a branch.
                    Intrinsics.checkNotNullParameter(tabDestination, "$destination");
                    Intrinsics.checkNotNullParameter(mainNavigator, "this$0");
                    Action action = tabDestination.action;
                    // Action.Unknown is compared by equality with its single instance and logged
                    // as an error, and nothing is opened.
                    if (Intrinsics.areEqual(action, Action.Unknown.INSTANCE)) {
                        AppLogger.logError(null, new IllegalStateException("Action is unknown."));
                    } else if (action instanceof Action.ModulePage) {
                        FragmentManager fragmentManager = mainNavigator.getFragmentManager();
                        // getFragmentManager may return null. The theme is set only inside this
                        // check, so with no manager neither the theme nor the screen changes. The
                        // same guard-then-theme order holds in the article, TV series, news
                        // broadcast, series list and settings branches.
                        if (fragmentManager != null) {
                            ThemeManager.INSTANCE.setPredefinedTheme(((Action.ModulePage) action).getTheme());
                            String url = ((Action.ModulePage) action).getUrl();
                            // Each fragment branch builds its screen the same way:
                            // Class.newInstance calls the no-argument constructor, then bundleOf
                            // turns the pairs into its arguments Bundle. Here the one key
                            // arg_page_url carries the module page URL.
                            Pair[] pairArr = new Pair[1];
                            pairArr[0] = new Pair<>("arg_page_url", url);
                            Class cls = ModulePageFragment.class;
                            // Class.newInstance rethrows whatever the constructor throws, checked
                            // exceptions included, and these reach the caller through the catch at
                            // the end of run.
                            Fragment arguments = (Fragment) cls.newInstance();
                            arguments.setArguments(BundleKt.bundleOf(Arrays.copyOf(pairArr, 1)));
                            Intrinsics.checkNotNullExpressionValue(arguments, "instanceOf");
                            // showFragment is used by every fragment branch except Info, which
                            // opens itself as a dialog.
                            DensityUtils.showFragment(fragmentManager, arguments);
                        }
                    } else if (action instanceof Action.Article) {
                        FragmentManager fragmentManager2 = mainNavigator.getFragmentManager();
                        if (fragmentManager2 != null) {
                            // Articles call deferTheme instead of setting a predefined theme, and
                            // pass their URL under arg_article_path.
                            ThemeManager.deferTheme();
                            String url2 = ((Action.Article) action).getUrl();
                            Pair[] pairArr2 = new Pair[1];
                            pairArr2[0] = new Pair<>("arg_article_path", url2);
                            Class cls2 = ArticleFragment.class;
                            Fragment arguments2 = (Fragment) cls2.newInstance();
                            arguments2.setArguments(BundleKt.bundleOf(Arrays.copyOf(pairArr2, 1)));
                            Intrinsics.checkNotNullExpressionValue(arguments2, "instanceOf");
                            DensityUtils.showFragment(fragmentManager2, arguments2);
                        }
                    } else if (action instanceof Action.WebView) {
                        // getOpenInApp chooses the in-app WebPageActivity, given the URL in
                        // extra_url, over an ACTION_VIEW intent that any app able to show the URL
                        // can handle.
                        if (((Action.WebView) action).getOpenInApp()) {
                            Intent intent = new Intent(mainNavigator.activity, WebPageActivity.class);
                            intent.putExtra("extra_url", ((Action.WebView) action).getUrl());
                            mainNavigator.activity.startActivity(intent);
                        } else {
                            Intent intent2 = new Intent("android.intent.action.VIEW");
                            intent2.setData(Uri.parse(((Action.WebView) action).getUrl()));
                            mainNavigator.activity.startActivity(intent2);
                        }
                    } else if (action instanceof Action.TvSeries) {
                        FragmentManager fragmentManager3 = mainNavigator.getFragmentManager();
                        if (fragmentManager3 != null) {
                            // TV series, news broadcasts and series lists all force the dark
                            // theme. The first two pass their URL under page_path, the series list
                            // under page_url.
                            ThemeManager.INSTANCE.setPredefinedTheme(Theme.DARK);
                            String url3 = ((Action.TvSeries) action).getUrl();
                            Pair[] pairArr3 = new Pair[1];
                            pairArr3[0] = new Pair<>("page_path", url3);
                            Class cls3 = TvSeriesFragment.class;
                            Fragment arguments3 = (Fragment) cls3.newInstance();
                            arguments3.setArguments(BundleKt.bundleOf(Arrays.copyOf(pairArr3, 1)));
                            Intrinsics.checkNotNullExpressionValue(arguments3, "instanceOf");
                            DensityUtils.showFragment(fragmentManager3, arguments3);
                        }
                    } else if (action instanceof Action.NewsBroadcast) {
                        FragmentManager fragmentManager4 = mainNavigator.getFragmentManager();
                        if (fragmentManager4 != null) {
                            ThemeManager.INSTANCE.setPredefinedTheme(Theme.DARK);
                            String url4 = ((Action.NewsBroadcast) action).getUrl();
                            Pair[] pairArr4 = new Pair[1];
                            pairArr4[0] = new Pair<>("page_path", url4);
                            Class cls4 = NewsBroadcastFragment.class;
                            Fragment arguments4 = (Fragment) cls4.newInstance();
                            arguments4.setArguments(BundleKt.bundleOf(Arrays.copyOf(pairArr4, 1)));
                            Intrinsics.checkNotNullExpressionValue(arguments4, "instanceOf");
                            DensityUtils.showFragment(fragmentManager4, arguments4);
                        }
                    } else if (action instanceof Action.Info) {
                        String title = ((Action.Info) action).getTitle();
                        String subtitle = ((Action.Info) action).getSubtitle();
                        String descriptionInfo = ((Action.Info) action).getDescription();
                        // Info has no null guard because it uses the navigator's fragmentManager
                        // field rather than getFragmentManager. It is shown as a dialog with an
                        // empty tag, and its four bundle entries carry title, subtitle,
                        // description and the theme current when this runs.
                        Pair[] pairArr5 = new Pair[4];
                        pairArr5[0] = new Pair<>("title", title);
                        pairArr5[1] = new Pair<>("subtitle", subtitle);
                        pairArr5[2] = new Pair<>("description", descriptionInfo);
                        pairArr5[3] = new Pair<>("theme", ThemeColors.currentTheme());
                        Class cls5 = InfoFragment.class;
                        Fragment arguments5 = (Fragment) cls5.newInstance();
                        arguments5.setArguments(BundleKt.bundleOf(Arrays.copyOf(pairArr5, 4)));
                        Intrinsics.checkNotNullExpressionValue(arguments5, "instanceOf");
                        ((InfoFragment) arguments5).show(mainNavigator.fragmentManager, "");
                    } else if (action instanceof Action.PlayVideo) {
                        // Playback starts first and the StartVideo analytics event is logged
                        // after, with the same URL and title; a null title is logged as an empty
                        // string.
                        mainNavigator.startFullScreenVideo(((Action.PlayVideo) action).getVideoUrl(), ((Action.PlayVideo) action).getPosterImageUrl(), ((Action.PlayVideo) action).getTitle(), ((Action.PlayVideo) action).isLive(), null, ((Action.PlayVideo) action).getPlayFrom());
                        String videoUrl = ((Action.PlayVideo) action).getVideoUrl();
                        String title2 = ((Action.PlayVideo) action).getTitle();
                        AnalyticsRepository.INSTANCE.logEvent(new AnalyticsRepository.AnalyticsEvent.StartVideo(new AnalyticsRepository.AnalyticsEvent.StartVideo.AnalyticsDetails(title2 != null ? title2 : "", videoUrl, false, false)));
                    } else if (action instanceof Action.PlayerPage) {
                        // The player page opens as its own activity with the URL in
                        // EXTRA_PAGE_URL, so no fragment manager is needed.
                        Intent intent3 = new Intent(mainNavigator.activity, PlayerPageActivity.class);
                        intent3.putExtra("EXTRA_PAGE_URL", ((Action.PlayerPage) action).getUrl());
                        mainNavigator.activity.startActivity(intent3);
                    } else if (action instanceof Action.Settings) {
                        FragmentManager fragmentManager5 = mainNavigator.getFragmentManager();
                        if (fragmentManager5 != null) {
                            // deferTheme is called only when a fragment manager exists, just
                            // before the settings screen is shown.
                            ThemeManager.deferTheme();
                            DensityUtils.showFragment(fragmentManager5, new SettingsFragment());
                        }
                    } else if (action instanceof Action.OnboardingMyNews) {
                        // This branch opens the onboarding dialog with the Completed configuration
                        // flow.
                        mainNavigator.showOnboardingDialog(MyNewsOnboardingDialogFragment.ConfigurationFlow.Completed.INSTANCE);
                    } else if (action instanceof Action.Document) {
                        Intent intent4 = new Intent("android.intent.action.VIEW");
                        Uri parse = Uri.parse(((Action.Document) action).getUrl());
                        Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
                        // The document is first offered with the PDF type, so an app registered
                        // for PDFs handles it when one is installed.
                        intent4.setDataAndType(parse, "application/pdf");
                        PackageManager packageManager = mainNavigator.activity.getPackageManager();
                        // resolveActivity returns null when no installed activity matches the
                        // typed intent; a null PackageManager is treated as the same no-match
                        // case.
                        if ((packageManager != null ? intent4.resolveActivity(packageManager) : null) == null) {
                            // no PDF viewer: open the document URL without a type
                            intent4.setDataAndType(parse, null);
                        }
                        // If even the untyped intent resolves to nothing, startActivity throws
                        // ActivityNotFoundException, which leaves run through the catch below.
                        mainNavigator.activity.startActivity(intent4);
                    } else if (action instanceof Action.SeriesList) {
                        FragmentManager fragmentManager6 = mainNavigator.getFragmentManager();
                        if (fragmentManager6 != null) {
                            ThemeManager.INSTANCE.setPredefinedTheme(Theme.DARK);
                            String url5 = ((Action.SeriesList) action).getUrl();
                            Pair[] pairArr6 = new Pair[1];
                            pairArr6[0] = new Pair<>("page_url", url5);
                            Class cls6 = SeriesListFragment.class;
                            Fragment arguments6 = (Fragment) cls6.newInstance();
                            arguments6.setArguments(BundleKt.bundleOf(Arrays.copyOf(pairArr6, 1)));
                            Intrinsics.checkNotNullExpressionValue(arguments6, "instanceOf");
                            DensityUtils.showFragment(fragmentManager6, arguments6);
                        }
                    } else if (action instanceof Action.Share) {
                        // The content goes out as plain text through a system chooser titled with
                        // the share-via string, so the user picks the target app.
                        Intent intent5 = new Intent("android.intent.action.SEND");
                        intent5.putExtra("android.intent.extra.TEXT", ((Action.Share) action).getContent());
                        intent5.setType("text/plain");
                        mainNavigator.activity.startActivity(Intent.createChooser(intent5, DensityUtils.getString(R.string.action_share_via)));
                    } else if (action instanceof Action.OpenBrowser) {
                        // OpenBrowser opens its URL with ACTION_VIEW, the same intent the web view
                        // branch uses when open-in-app is off.
                        String url6 = ((Action.OpenBrowser) action).getUrl();
                        Intent intent6 = new Intent("android.intent.action.VIEW");
                        intent6.setData(Uri.parse(url6));
                        mainNavigator.activity.startActivity(intent6);
                    } else if (action instanceof Action.PlayFullScreenVideo) {
                        // Only the poster and the playing flag are given. isVideoPlaying goes in
                        // the fifth slot, where PlayVideo passes null, and the URL, title, live
                        // flag and start position are null.
                        mainNavigator.startFullScreenVideo(null, ((Action.PlayFullScreenVideo) action).getPosterImageUrl(), null, null, ((Action.PlayFullScreenVideo) action).isVideoPlaying(), null);
                    } else if (action instanceof Action.StartSearch) {
                        // Unlike the article and settings branches, deferTheme runs here before
                        // the null check, so it happens even when no fragment manager is
                        // available.
                        ThemeManager.deferTheme();
                        FragmentManager fragmentManager7 = mainNavigator.getFragmentManager();
                        if (fragmentManager7 != null) {
                            // The history fragment is shown together with a pair made of the
                            // action's search view and the search hint string.
                            DensityUtils.showFragment(fragmentManager7, new HistoryFragment(), new Pair<>(((Action.StartSearch) action).getSearchView(), DensityUtils.getString(R.string.search_explore_field_hint)));
                        }
                    } else if (action instanceof Action.AppLink) {
                        PackageManager packageManager2 = mainNavigator.activity.getPackageManager();
                        String appPackage = DensityUtils.getAppPackage(((Action.AppLink) action).getUrl());
                        // A URL from which no package is found becomes an empty package name, so
                        // getLaunchIntentForPackage still receives a non-null string.
                        if (appPackage == null) {
                            appPackage = "";
                        }
                        Intent launchIntentForPackage = packageManager2.getLaunchIntentForPackage(appPackage);
                        // When the package has no launch intent, for instance because it is not
                        // installed, the URL itself is opened with ACTION_VIEW instead.
                        if (launchIntentForPackage != null) {
                            mainNavigator.activity.startActivity(launchIntentForPackage);
                        } else {
                            String url7 = ((Action.AppLink) action).getUrl();
                            Intent intent7 = new Intent("android.intent.action.VIEW");
                            intent7.setData(Uri.parse(url7));
                            mainNavigator.activity.startActivity(intent7);
                        }
                    } else {
                        Intrinsics.areEqual(action, Action.PictureInPicture.INSTANCE);
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw only ends the block. The caught
            // throwable itself propagates, checked or not, even though run declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parameter order differs from field order: obj becomes target, obj2 becomes argument, and i
     * becomes kind.
     */
    public MultiActionRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    // rethrows checked exceptions (e.g. from Class.newInstance) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked at run time and the throwable leaves as its
        // own type; callers write throw sneakyThrow(...) only to end their block.
        throw (T) thrown;
    }
}
