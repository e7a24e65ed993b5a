package unnamed;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.tallazo.tv2regionerne.feature_article.ui.ArticleViewModel;
import dk.tallazo.tv2regionerne.feature_settings.ui.SettingsViewModel;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class for several merged lambdas, selected by kind. In the build: apply kind 0
 * (TrackingRepository sends a stored tracking list; a failure goes to DispatchCallback2 kind 4), the
 * search's result mapping (apply, other kinds) and its error log (accept kind 1). Block-commented in
 * place because they can't compile yet: accept kinds 0, 2, 3 and the default (ArticleViewModel has no
 * refreshing/showLoading, MyNewsOnboardingRepository no setOnboardingNeeded; MyNewsSettings'
 * onboardingSeen, SettingsLoader and ActionFactory are missing), and the library bodies
 * then/handle/invoke/onIterationFinished (gms Task, Crashlytics, ExoPlayer internals; their
 * interfaces are missing and nothing in the app creates these kinds).
 */
public final class SwitchCallback implements Consumer, Function {
    public final int kind;
    public final Object target;

    @Override
    public Object apply(Object object) {
        switch (kind) {
            case 0: {
                TrackingRepository sender = (TrackingRepository)target;
                List trackingInfo = (List)object;
                Intrinsics.checkNotNullParameter(sender, "");
                Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfo");
                Completable chained = sender.service.startTracking(trackingInfo).subscribeOn(Schedulers.io()).onErrorComplete(new DispatchCallback2(sender, trackingInfo, 4));
                return chained.toObservable();
            }
            default: {
                SearchViewModel2 viewModel = (SearchViewModel2)target;
                SearchResponse data = (SearchResponse)object;
                Intrinsics.checkNotNullParameter(viewModel, "");
                Intrinsics.checkNotNullParameter(data, "data");
                Iterable sorted = CollectionsKt.sortedWith(data.results, new PriorityOrderComparator<>());
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                for (SearchResult result : (Iterable<SearchResult>) sorted) {
                    Object item;
                    if ((result instanceof SearchResult.Episode)) {
                        SearchResult.Episode clip = (SearchResult.Episode)result;
                        Intrinsics.checkNotNullParameter(clip, "result");
                        Duration duration = clip.duration;
                        Action action = clip.action;
                        item = new VideoSearchCellModel(new VideoSearchCellData(clip.title, clip.subtitle, clip.imageUrl, duration, action));
                    } else if ((result instanceof SearchResult.NewsBroadcast)) {
                        SearchResult.NewsBroadcast dated = (SearchResult.NewsBroadcast)result;
                        Intrinsics.checkNotNullParameter(dated, "result");
                        LocalDateTime publishedAt = dated.publishedAt;
                        String subtitle = null;
                        if (publishedAt != null) {
                            subtitle = publishedAt.format(DateTimeFormatter.ofPattern(DensityUtils.getString(2131952023)));
                        }
                        Duration duration = dated.duration;
                        Action action = dated.action;
                        item = new VideoSearchCellModel(new VideoSearchCellData(dated.title, subtitle, dated.imageUrl, duration, action));
                    } else if (((result instanceof SearchResult.Series))) {
                        item = new OtherResultItem((SearchResult.Series)result);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    items.add(item);
                }

                return items;
            }
        }
    }

    /* Left out: a gms Task continuation and the Crashlytics analytics-connector hook (PendingTask,
       CompletionCallback, Provider, AnalyticsConnector and their helpers are missing).
    @Override
    public Object then(PendingTask task) {
        CompletionCallback callback = (CompletionCallback)target;
        ExecutorService executor = TaskAwaiter.executor;
        if (task.isSuccessful()) {
            callback.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            callback.setException(exception);
        }

        return null;
    }

    @Override
    public void handle(Provider provider) {
        BindingAdapters2 proxy = (BindingAdapters2)target;
        Objects.requireNonNull(proxy);
        Logger logger = Logger.DEFAULT;
        logger.info("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector)provider.get();
        AnalyticsLogger analyticsLogger = new AnalyticsLogger(connector);
        AnalyticsListener listener = new AnalyticsListener();
        AnalyticsConnector.Handle handle = connector.registerListener("", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }

            handle = connector.registerListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }

        if (handle != null) {
            logger.info("Registered Firebase Analytics listener.");
            BreadcrumbReceiver receiver = new BreadcrumbReceiver();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            EventLogger eventLogger = new EventLogger(analyticsLogger);
            synchronized (proxy) {
                for (BreadcrumbHandler handler : (ArrayList<BreadcrumbHandler>) proxy.pendingHandlers) {
                    receiver.register(handler);
                }

                listener.breadcrumbReceiver = receiver;
                listener.eventLogger = eventLogger;
                proxy.breadcrumbReceiver = receiver;
                proxy.eventLogger = eventLogger;
            }

            return;
        }

        logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }
    */

    @Override
    public void accept(Object object) {
        switch (kind) {
            /* Left out: ArticleViewModel has no refreshing flag or showLoading (its load shows the loading
               state itself).
            case 0: {
                ArticleViewModel viewModel = (ArticleViewModel)target;
                Disposable disposable = (Disposable)object;
                Checks.checkParam(viewModel, "");
                if (!viewModel.refreshing) {
                    viewModel.showLoading();
                }

                return;
            }
            */
            case 1:
            {
                String query = (String)target;
                Throwable error = (Throwable)object;
                Intrinsics.checkNotNullParameter(query, "$query");
                String url = "search/" + query;
                Intrinsics.checkNotNullParameter(url, "url");
                AppLogger.logError("#URL#" + url + "#URL#", error);
                return;
            }
            /* Left out: MyNewsSettings has no onboardingSeen and MyNewsOnboardingRepository no
               setOnboardingNeeded; SettingsLoader and ActionFactory are missing (the settings screen
               binds its items through SettingsViewModel.bindItems(MyNewsOnboardingOptions)).
            case 2: {
                MyNewsOnboardingRepository repository = (MyNewsOnboardingRepository)target;
                MyNewsSettings settings = (MyNewsSettings)object;
                Checks.checkParam(repository, "");
                repository.setOnboardingNeeded(!settings.onboardingSeen);
                return;
            }
            case 3: {
                SettingsViewModel viewModel = (SettingsViewModel)target;
                SettingsLoader.Result result = (SettingsLoader.Result)object;
                Checks.checkParam(viewModel, "");
                if ((result instanceof SettingsLoader.Result.Success)) {
                    SettingsLoader.Result.Success success = (SettingsLoader.Result.Success)result;
                    viewModel.bindItems(success.data);
                }

                return;
            }
            default:
            {
                ActionFactory actionfactory = (ActionFactory)target;
                Checks.checkParam(actionfactory, "");
                actionfactory.invoke(object);
                return;
            }
            */
        }
    }

    /* Left out: ExoPlayer listener-set callbacks on its internal PlaybackInfo and a Project release
       (PlaybackInfo, MediaPlayer.Listener and Project are missing).
    @Override
    public void invoke(Object object) {
        switch (kind) {
            case 1: {
                PlaybackInfo playbackInfo = (PlaybackInfo)target;
                MediaPlayer.Listener listener = (MediaPlayer.Listener)object;
                listener.onPlaybackStateChanged(playbackInfo.playbackState);
                return;
            }
            default: {
                Project project = (Project)object;
                project.onReleased();
                return;
            }
        }
    }
    */

    public SwitchCallback(final Object target, final int n) {
        super();
        this.kind = n;
        this.target = target;
    }

    /* Left out: ExoPlayer's ListenerSet.IterationFinishedEvent on its internal player core (PlayerCore,
       FlagSet and MediaPlayer.Events are missing).
    @Override
    public void onIterationFinished(Object object, FlagSet flags) {
        PlayerCore core = (PlayerCore)target;
        ((MediaPlayer.Listener)object).onEvents(core.player, new MediaPlayer.Events(flags));
    }
    */
}
