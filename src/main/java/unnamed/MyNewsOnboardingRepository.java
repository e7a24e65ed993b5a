/*
 * Repository that loads and saves a user's "my news" choices and notification settings through the
 * settings API. It keeps the onboarding completed and dismissed flags in shared preferences. Each
 * network Single goes through MapBuilder.applySingleSchedulers, and its failures are logged or
 * reported. getSettings returns a cached combined state if one exists; otherwise it zips the saved
 * selections with the available options, and fetching the selections also records whether
 * onboarding is complete. Dismissal emits an event on settingsState, which observeOnboardingEvents
 * exposes to subscribers.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import dk.tallazo.tv2regionerne.feature_settings.data.dtos.MyNewsOnboardingOptionEntity;
import dk.tallazo.tv2regionerne.feature_settings.data.dtos.MyNewsOnboardingOptionsEntity;
import dk.tallazo.tv2regionerne.feature_settings.data.dtos.MyNewsSettingsEntity;
import dk.tallazo.tv2regionerne.feature_settings.data.dtos.NotificationSettingsEntity;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.OnboardingType;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletablePeek;
import io.reactivex.internal.operators.single.SingleJust;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class MyNewsOnboardingRepository implements SettingsRepository {
    public final SettingsApi service;

    public final SharedPreferences preferences;

    /**
     * When non-null, getSettings returns this state without any network call. This class never
     * writes it, though the combiner built in getSettings receives this repository.
     */
    public MyNewsOptionsState cachedSettings;


    public final UpdateSubject<SettingsRepository.OnboardingEvent> settingsState;


    public MyNewsOnboardingRepository(Context context, SettingsApi service) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(service, "service");
        this.settingsState = new UpdateSubject<>();

        this.service = service;
        // Mode 0 is Context.MODE_PRIVATE. Both onboarding flags live in this "settings_prefs"
        // file.
        this.preferences = context.getSharedPreferences("settings_prefs", 0);

    }

    @Override
    public final Single<MyNewsOptionsState> getSettings() {
        MyNewsOptionsState cached = this.cachedSettings;
        Single<MyNewsOptionsState> result;
        // A cached state short-circuits to an already-completed Single, so subscribers get it at
        // once.
        if (cached != null) {
            result = new SingleJust<>(cached);
        } else {
            result = null;
        }

        if (result == null) {
            Single<MyNewsSettings> settingsRequest = this.service.getMyNewsSettings().map(MyNewsSettingsEntity::toSettings);
            Intrinsics.checkNotNullExpressionValue(settingsRequest, "service.getMyNewsSetting…     .map { it.unwrap() }");
            // Each successful load stores the inverse of the server's requireOnboarding as the
            // completed flag, so isOnboardingCompleted reflects the latest fetch. Errors go to the
            // my-news reporter.
            Single<MyNewsSettings> settingsSource = MapBuilder.applySingleSchedulers(settingsRequest)
                    .doOnSuccess(settings -> setOnboardingCompleted(!settings.requireOnboarding))
                    .doOnError(ErrorReporter.MY_NEWS_REPORTER);
            Intrinsics.checkNotNullExpressionValue(settingsSource, "service.getMyNewsSetting…ts.MY_NEWS_SETTINGS}\")) }");
            // Locations and sections are converted separately with toOptions, and each keeps its
            // order.
            Single<MyNewsOnboardingOptions> optionsRequest = this.service.getMyNewsOnboardingOptions().map(options -> new MyNewsOnboardingOptions(toOptions(options.getLocations()), toOptions(options.getSections())));
            Intrinsics.checkNotNullExpressionValue(optionsRequest, "service.getMyNewsOnboard…     .map { it.unwrap() }");
            Single<MyNewsOnboardingOptions> optionsSource = MapBuilder.applySingleSchedulers(optionsRequest).doOnError(e -> AppLogger.logError("#URL#GET my-news-onboarding#URL#", e));
            Intrinsics.checkNotNullExpressionValue(optionsSource, "service.getMyNewsOnboard…ts.MY_NEWS_ONBOARDING)) }");
            CallbackDispatcher combiner = new CallbackDispatcher(this, 10);
            // zip waits for both requests and fails as soon as either one fails, so no partial
            // state is ever combined.
            result = Single.zip(settingsSource, optionsSource, (selectedOptions, availableOptions) -> (MyNewsOptionsState) combiner.combine(selectedOptions, availableOptions));
        }
        return result;
    }

    @Override
    public final Completable postSettings(MyNewsOnboardingOptions newsOnboardingSettings) {
        Completable saveTask = this.service.saveMyNewsSettings(new MyNewsOnboardingOptionsEntity(newsOnboardingSettings));
        Intrinsics.checkNotNullParameter(saveTask, "<this>");
        // loads the scheduler holder before its schedulers are read
        AppSchedulers schedulers = AppSchedulers.INSTANCE;
        // The save runs on the background scheduler and completion is observed on the UI
        // scheduler, so the completion action below runs on the UI thread.
        Completable subscribedTask = saveTask.subscribeOn(AppSchedulers.getBackground());
        Scheduler mainScheduler = AppSchedulers.getUi();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        CompletableObserveOn observedTask = new CompletableObserveOn(subscribedTask, mainScheduler);
        // Runs only after a successful save and receives this repository and the saved options,
        // together with 0.
        Action onComplete = new DispatchCallback2(this, newsOnboardingSettings, 0);
        Consumer<Object> noOp = Functions.emptyConsumer();
        // The peek hooks only completion. The other slots are no-ops, so subscribe, error,
        // terminate, after-terminate and dispose pass through unchanged, and errors are logged
        // separately by doOnError.
        return new CompletablePeek(observedTask, noOp, noOp, onComplete, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).doOnError(e -> AppLogger.logError("#URL#POST user-settings/my-news#URL#", e));
    }

    @Override
    public final Single<NotificationSettings> updateNotificationSettings(NotificationSettings notificationSettings) {
        Intrinsics.checkNotNullParameter(notificationSettings, "notificationSettings");
        // The server returns the saved notification settings, which are mapped back to the domain
        // type.
        Single<NotificationSettings> request = this.service.saveNotificationSettings(new NotificationSettingsEntity(notificationSettings))
                .map(NotificationSettingsEntity::toNotificationSettings);
        Intrinsics.checkNotNullExpressionValue(request, "service.setNotificationS…     .map { it.unwrap() }");
        Single<NotificationSettings> result = MapBuilder.applySingleSchedulers(request).doOnError(e -> AppLogger.logError("#URL#POST user-settings/notifications#URL#", e));
        Intrinsics.checkNotNullExpressionValue(result, "service.setNotificationS…IFICATIONS_SETTINGS}\")) }");
        return result;
    }

    @Override
    public final void dismissOnboarding() {
        // Subscribers get the event first. The flag is then written with apply, which updates the
        // in-memory preferences at once and saves to disk in the background.
        this.settingsState.emit(SettingsRepository.OnboardingEvent.Dismissed.INSTANCE);
        SharedPreferences preferences = this.preferences;
        Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("my_news_onboarding_dismissed", true);
        editor.apply();
    }

    public final void setOnboardingCompleted(boolean value) {
        SharedPreferences preferences = this.preferences;
        Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("my_news_onboarding_completed", value);
        editor.apply();
    }

    @Override
    public final Observable<SettingsRepository.OnboardingEvent> observeOnboardingEvents(OnboardingType type) {
        // type is fixed for the returned stream, so the filter passes every event when type is
        // null or MY_NEWS and none for any other type.
        return this.settingsState.filter(event -> type == null || type == OnboardingType.MY_NEWS);
    }

    @Override
    public final Single<UserSettings> getMyNewsAndNotificationSettings() {
        // The two requests are zipped before the scheduler wrapper is applied, so an error from
        // either one fails the whole result.
        Single<UserSettings> result = MapBuilder.applySingleSchedulers(
                Single.zip(this.service.getMyNewsSettings(), this.service.getNotificationSettings(), (myNews, notifications) -> new UserSettings(myNews.toSettings(), notifications.toNotificationSettings()))
        ).doOnError(ErrorReporter.NOTIFICATIONS_AND_NEWS_REPORTER);
        Intrinsics.checkNotNullExpressionValue(result, "zip(\n                ser…ts.MY_NEWS_SETTINGS}\")) }");
        return result;
    }

    @Override
    public final boolean isOnboardingCompleted() {
        // Returns false until setOnboardingCompleted has written a value.
        return this.preferences.getBoolean("my_news_onboarding_completed", false);
    }

    @Override
    public final boolean isOnboardingDismissed() {
        return this.preferences.getBoolean("my_news_onboarding_dismissed", false);
    }

    /**
     * Maps each entity to its domain option in the same order. A null list throws on size().
     */
    private static List<MyNewsOnboardingOption> toOptions(List<MyNewsOnboardingOptionEntity> entities) {
        List<MyNewsOnboardingOption> options = new ArrayList<>(entities.size());
        for (MyNewsOnboardingOptionEntity entity : entities) {
            options.add(entity.toOption());
        }
        return options;
    }
}
