package unnamed;

import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo;
import dk.tallazo.tv2regionerne.feature_settings.ui.SettingsViewModel;

/* Left out: j$ (the desugaring library) is not on the class path; Map.putIfAbsent is used instead.
import j$.util.Map$_EL;
*/
import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * kind selects the branch taken in invoke and run; target and payload are cast to different types
 * depending on kind. In the build: test, the failure kind (4) of a tracking send that
 * SwitchCallback kind 0 chains, and run's kinds, the "My news" save (0) and the notification
 * settings' last save (default), as Rx Actions.
 */
/* Left out until their types are in the build: the mediarouter and player callbacks (Project,
   PlaybackOptions, ViewState), with their types below.
public final class DispatchCallback2 implements androidx.mediarouter.media.m.b, Callbacks.Callback, RunnableTask, CompletionAction {
*/
public final class DispatchCallback2 implements Action, Predicate {
    public final Object payload;
    public final int kind;
    public final Object target;

    public DispatchCallback2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final boolean test(Object obj) {
        TrackingRepository this$0 = (TrackingRepository) this.target;
        List trackingInfo = (List) this.payload;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(trackingInfo, "$trackingInfo");
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        // Every item is stored, but the cache keeps any entry already present under the same
        // videoId. Always returns true.
        this$0.dao.insertAll(trackingInfo);
        Iterator it = trackingInfo.iterator();
        while (it.hasNext()) {
            VideoTrackingInfo videoTrackingInfo = (VideoTrackingInfo) it.next();
            this$0.cache.putIfAbsent(videoTrackingInfo.getVideoId(), videoTrackingInfo);
        }
        return true;
    }

    /* Left out: Project, PlaybackOptions and ViewState are missing (nothing in the app creates kinds 1
       and 2 or the default of invoke).
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Kind 1 adds the options, kind 2 dismisses, and any other kind binds the view state
            // and then refreshes.
            case 1:
                PlaybackOptions options = (PlaybackOptions) this.payload;
                ((Project) obj).add(options);
                return;
            case 2:
                ((Project) obj).dismiss();
                return;
            default:
                ViewState viewState = (ViewState) this.payload;
                Project controller = (Project) obj;
                controller.bind(viewState);
                int i = viewState.version;
                controller.refresh();
                return;
        }
    }
    */

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MyNewsOnboardingRepository this$0 = (MyNewsOnboardingRepository) this.target;
                MyNewsOnboardingOptions options = (MyNewsOnboardingOptions) this.payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(options, "$options");
                // Marks onboarding complete, emits the new options, then clears cachedSettings.
                this$0.setOnboardingCompleted(true);
                this$0.settingsState.emit(new SettingsRepository.OnboardingEvent.Options(options));
                this$0.cachedSettings = null;
                return;
            default:
                Ref.ObjectRef newNotifPrefs = (Ref.ObjectRef) this.target;
                SettingsViewModel this$02 = (SettingsViewModel) this.payload;
                Intrinsics.checkNotNullParameter(newNotifPrefs, "$newNotifPrefs");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                NotificationSettings notificationSettings = (NotificationSettings) newNotifPrefs.element;
                // Nothing is sent when the value is null. The update's outcome is discarded
                // through the NOOP consumer.
                if (notificationSettings != null) {
                    ParcelHelpers.subscribeSingleWith(this$02.settingsComponent.update(notificationSettings), result -> Unit.INSTANCE);
                    return;
                }
                return;
        }
    }
}
