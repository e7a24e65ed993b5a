package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import dk.tallazo.tv2regionerne.feature_settings.data.dtos.MyNewsOnboardingOptionsEntity;
import dk.tallazo.tv2regionerne.feature_settings.data.dtos.NotificationSettingsEntity;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.OnboardingType;

import java.util.Objects;

/**
 * Serves My News settings from the API and keeps onboarding flags in shared preferences.
 */
public final class MyNewsOnboardingRepository implements SettingsRepository {
    public final SettingsApi service;

    public final SharedPreferences preferences;

    public MyNewsSettings cachedSettings;


    public final EventSubject<SettingsRepository.OnboardingEvent> settingsState;


    public MyNewsOnboardingRepository(Context context, SettingsApi service) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(service, "service");
        this.settingsState = new EventSubject<>();

        this.service = service;
        // Mode 0 opens the preferences file private to this app.
        this.preferences = context.getSharedPreferences("settings_prefs", 0);

    }

    @Override
    public final SingleTask<MyNewsSettings> getSettings() {
        // A cached value short-circuits both network calls; the cache is filled only by the
        // callbacks passed to the requests.
        MyNewsSettings cached = this.cachedSettings;
        SingleTask result;
        if (cached != null) {
            result = new JustSingleTask<>(cached);
        } else {
            result = null;
        }

        if (result == null) {
            // Settings and onboarding options are fetched separately and joined with zip, so a
            // failure in either fails the whole result.
            SingleTask settingsRequest = this.service.getMyNewsSettings().map(UnwrapMappers.MY_NEWS_SETTINGS);
            NullChecks.checkExpressionNotNull(settingsRequest, "service.getMyNewsSetting…     .map { it.unwrap() }");
            SingleTask settingsSource = ParcelHelpers.applySchedulersMaybe(settingsRequest)
                    .doOnSuccess(new RefreshListener(this, 2))
                    .mapError(ErrorReporter.MY_NEWS_REPORTER);
            NullChecks.checkExpressionNotNull(settingsSource, "service.getMyNewsSetting…ts.MY_NEWS_SETTINGS}\")) }");
            SingleTask optionsRequest = this.service.getMyNewsOnboardingOptions().map(OnboardingOptionsUnwrapper.INSTANCE);
            NullChecks.checkExpressionNotNull(optionsRequest, "service.getMyNewsOnboard…     .map { it.unwrap() }");
            SingleTask optionsSource = ParcelHelpers.applySchedulersMaybe(optionsRequest).mapError(LayoutMapFiller.ONBOARDING_REPORTER);
            NullChecks.checkExpressionNotNull(optionsSource, "service.getMyNewsOnboard…ts.MY_NEWS_ONBOARDING)) }");
            // The combiner gets both results only after both requests succeed.
            result = SingleTask.zip(settingsSource, optionsSource, new SettingsCombiner(this, 10));
        }
        return result;
    }

    @Override
    public final CompletableTask postSettings(MyNewsOnboardingOptions newsOnboardingSettings) {
        // The save runs on the background scheduler and its completion is observed on the main
        // scheduler.
        CompletableTask saveTask = this.service.saveMyNewsSettings(new MyNewsOnboardingOptionsEntity(newsOnboardingSettings));
        NullChecks.checkParameterNotNull(saveTask, "<this>");
        // loads the scheduler holder before its schedulers are read
        AppSchedulers schedulers = AppSchedulers.INSTANCE;
        CompletableTask subscribedTask = saveTask.subscribeOn(AppSchedulers.background);
        TaskScheduler mainScheduler = AppSchedulers.main;
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        ObservedOnCompletable observedTask = new ObservedOnCompletable(subscribedTask, mainScheduler);
        // Runs only on successful completion, after the switch to the main scheduler.
        OptionsSavedAction onComplete = new OptionsSavedAction(this, newsOnboardingSettings, 0);
        FunctionHelpers.EmptyConsumer noOp = FunctionHelpers.EMPTY_CONSUMER;
        // The two no-op consumers leave subscribe and error handling unchanged; only completion
        // triggers the action.
        return new PeekCompletable(observedTask, noOp, noOp, onComplete).mapError(SettingsResultMappers.ONBOARDING_OPTIONS_ERROR);
    }

    @Override
    public final SingleTask<NotificationSettings> updateNotificationSettings(NotificationSettings notificationSettings) {
        NullChecks.checkParameterNotNull(notificationSettings, "notificationSettings");
        SingleTask request = this.service.setNotificationSettings(new NotificationSettingsEntity(notificationSettings))
                .map(SettingsResultMappers.UNWRAP_NOTIFICATION_SETTINGS);
        NullChecks.checkExpressionNotNull(request, "service.setNotificationS…     .map { it.unwrap() }");
        SingleTask result = ParcelHelpers.applySchedulersMaybe(request).mapError(SettingsResultMappers.NOTIFICATION_SETTINGS_ERROR);
        NullChecks.checkExpressionNotNull(result, "service.setNotificationS…IFICATIONS_SETTINGS}\")) }");
        return result;
    }

    @Override
    public final void dismissOnboarding() {
        // Subscribers hear the dismissal first; the persisted flag is written after.
        this.settingsState.emit(SettingsRepository.OnboardingEvent.Dismissed.INSTANCE);
        SharedPreferences preferences = this.preferences;
        NullChecks.checkExpressionNotNull(preferences, "preferences");
        SharedPreferences.Editor editor = preferences.edit();
        NullChecks.checkExpressionNotNull(editor, "editor");
        editor.putBoolean("my_news_onboarding_dismissed", true);
        // apply writes asynchronously, so an immediate read in this process still sees the new
        // value through the in-memory preferences.
        editor.apply();
    }

    public final void setOnboardingCompleted(boolean value) {
        SharedPreferences preferences = this.preferences;
        NullChecks.checkExpressionNotNull(preferences, "preferences");
        SharedPreferences.Editor editor = preferences.edit();
        NullChecks.checkExpressionNotNull(editor, "editor");
        editor.putBoolean("my_news_onboarding_completed", value);
        editor.apply();
    }

    @Override
    public final EventStream<SettingsRepository.OnboardingEvent> observeOnboardingEvents(OnboardingType type) {
        // Only events matching the given onboarding type reach this stream.
        return this.settingsState.filter(new TitleProvider(type, 11));
    }

    @Override
    public final SingleTask<MyNewsAndNotificationSettings> getMyNewsAndNotificationSettings() {
        // Both requests are zipped before schedulers are applied, so they share one subscription
        // and one error mapping.
        SingleTask result = ParcelHelpers.applySchedulersMaybe(
                SingleTask.zip(this.service.getMyNewsSettings(), this.service.getNotificationSettings(), SettingsZipFunctions.MY_NEWS_WITH_NOTIFICATIONS)
        ).mapError(ErrorReporter.MY_NEWS_WITH_NOTIFICATIONS_REPORTER);
        NullChecks.checkExpressionNotNull(result, "zip(\n                ser…ts.MY_NEWS_SETTINGS}\")) }");
        return result;
    }

    @Override
    public final boolean isOnboardingCompleted() {
        // Returns false until onboarding has been marked completed.
        return this.preferences.getBoolean("my_news_onboarding_completed", false);
    }

    @Override
    public final boolean isOnboardingDismissed() {
        // Returns false until dismissOnboarding has run once on this install.
        return this.preferences.getBoolean("my_news_onboarding_dismissed", false);
    }

}
