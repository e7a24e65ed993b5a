package unnamed;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.tallazo.tv2regionerne.feature_article.ui.ArticleViewModel;
import dk.tallazo.tv2regionerne.feature_settings.ui.SettingsViewModel;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration;

import j$.time.LocalDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class SwitchCallback implements ConsumerCallback, Callbacks.FinishedCallback, Callbacks.Callback, Deferred.Handler, ProtoTypeProvider, SwipeRefreshLayout.h, ResultCallback {
    public final int kind;
    public final Object target;

    @Override
    public Object apply(Object object) {
        switch (kind) {
            case 0: {
                TrackingSender sender = (TrackingSender)target;
                List trackingInfo = (List)object;
                Checks.checkParam(sender, "");
                Checks.checkParam(trackingInfo, "trackingInfo");
                ChainedCompletable chained = new ChainedCompletable(sender.service.track(trackingInfo).runOn(SchedulerPool.BACKGROUND), new DispatchCallback2(sender, trackingInfo, 4));
                return (Object) chained instanceof FusedObservable ? ((FusedObservable) (Object) chained).toObservable() : new CompletableObservable<>(chained);
            }
            default: {
                SearchViewModel2 viewModel = (SearchViewModel2)target;
                SearchResponse data = (SearchResponse)object;
                Checks.checkParam(viewModel, "");
                Checks.checkParam(data, "data");
                Iterable sorted = CollectionUtils.sortedWith(data.results, new PriorityOrderComparator<>());
                ArrayList items = new ArrayList<>(IterableUtils.sizeOrDefault(sorted, 10));
                for (SearchResult result : (Iterable<SearchResult>) sorted) {
                    Object item;
                    if ((result instanceof SearchResult.Clip)) {
                        SearchResult.Clip clip = (SearchResult.Clip)result;
                        Checks.checkParam(clip, "result");
                        Duration duration = clip.duration;
                        Action action = clip.action;
                        item = new VideoCellItem(new VideoSearchCellData(clip.title, clip.subtitle, clip.imageUrl, duration, action));
                    } else if ((result instanceof SearchResult.Dated)) {
                        SearchResult.Dated dated = (SearchResult.Dated)result;
                        Checks.checkParam(dated, "result");
                        LocalDateTime publishedAt = dated.publishedAt;
                        String subtitle = null;
                        if (publishedAt != null) {
                            subtitle = DateFormatting.format(publishedAt, StringResources.getString(2131952023));
                        }
                        Duration duration = dated.duration;
                        Action action = dated.action;
                        item = new VideoCellItem(new VideoSearchCellData(dated.title, subtitle, dated.imageUrl, duration, action));
                    } else if (((result instanceof SearchResult.Other))) {
                        item = new OtherResultItem((SearchResult.Other)result);
                    } else {
                        throw new NoWhenBranchException();
                    }
                    items.add(item);
                }

                return items;
            }
        }
    }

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

    @Override
    public void accept(Object object) {
        switch (kind) {
            case 0: {
                ArticleViewModel viewModel = (ArticleViewModel)target;
                Disposable disposable = (Disposable)object;
                Checks.checkParam(viewModel, "");
                if (!viewModel.refreshing) {
                    viewModel.showLoading();
                }

                return;
            }
            case 1:
            {
                String query = (String)target;
                Throwable error = (Throwable)object;
                Checks.checkParam(query, "$query");
                ErrorLogger.Root root = ErrorLogger.ROOT;
                String url = "search/" + query;
                Checks.checkParam(url, "url");
                root.logError(error, StringBuilderFactory.concat("#URL#", url, "#URL#"));
                return;
            }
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
        }
    }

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

    public SwitchCallback(final Object target, final int n) {
        super();
        this.kind = n;
        this.target = target;
    }

    @Override
    public void onIterationFinished(Object object, FlagSet flags) {
        PlayerCore core = (PlayerCore)target;
        ((MediaPlayer.Listener)object).onEvents(core.player, new MediaPlayer.Events(flags));
    }
}
