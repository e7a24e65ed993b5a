/*
 * Handles push messaging callbacks. A new token is logged and registered with the backend once the
 * app config has loaded, and an incoming data map is turned into one of three notification kinds,
 * or null. The build type sent with the token is resolved once, lazily. The optional action JSON
 * is parsed with Moshi, and each rejected map is logged as an error rather than thrown.
 */
package unnamed;

import dk.tallazo.tv2regionerne.feature_push_notification.data.dtos.FcmToken;
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action;

import com.squareup.moshi.Moshi;

import io.reactivex.Completable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;

import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationHandler implements PushTokenListener {
    public final Lazy buildType;
    public final ConfigComponent configComponent;
    public final PushService service;

    public PushNotificationHandler(PushService pushService, ConfigComponent configComponent, Moshi moshi) {
        Intrinsics.checkNotNullParameter(pushService, "service");
        Intrinsics.checkNotNullParameter(configComponent, "configComponent");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.service = pushService;
        this.configComponent = configComponent;
        this.moshi = moshi;
        // lazy runs BuildTypeResolver on the first token only and caches its string for later
        // tokens.
        this.buildType = LazyKt.lazy(BuildTypeResolver.INSTANCE);
    }

    public static void logInvalidData(Map map) {
        AppLogger.logError(null, new IllegalStateException("Invalid data: " + map));
    }

    public final Moshi moshi;

    @Override
    public final void onNewToken(String str) {
        Intrinsics.checkNotNullParameter(str, "token");
        AppLogger.log(Intrinsics.stringPlus("Firebase token: ", str));
        FcmToken fcmToken = new FcmToken(str, "android", (String) this.buildType.getValue());
        Completable config = this.configComponent.loadConfig();
        Completable registration = this.service.registerToken(fcmToken);
        Objects.requireNonNull(config);
        Objects.requireNonNull(registration, "next is null");
        // Registration is subscribed only after the config load completes, so a failed config load
        // skips registration.
        Completable abstractCompletableC = new CompletableAndThenCompletable(config, registration);
        AppSchedulers schedulers = AppSchedulers.INSTANCE;
        // The chain runs on the background scheduler; completion is ignored and errors go to the
        // plain reporter, so onNewToken returns before, and without, any result.
        abstractCompletableC.subscribeOn(AppSchedulers.getBackground()).subscribe(Functions.EMPTY_ACTION, ErrorReporter.PLAIN_REPORTER);
    }

    @Override
    public final PushNotification parseNotification(Map<String, String> map) {
        String str = map.get("title");
        String str2 = map.get("subtitle");
        String str3 = map.get("imageUrl");
        Action action = null;
        String str4 = map.get("action");
        if (str4 != null) {
            try {
                // Lenient parsing accepts loosely formed JSON; a parse failure is logged and
                // leaves action null, which then rejects the breakingNews and newContent types but
                // not default.
                ActionEntity actionEntity = (ActionEntity) this.moshi.adapter(ActionEntity.class).lenient().fromJson(str4);
                if (actionEntity != null) {
                    action = actionEntity.unwrap();
                }
            } catch (Exception e) {
                AppLogger.logError(null, e);
            }
        }
        Action action2 = action;
        // Sound is on only for the exact string true; a missing value or any other text, such as
        // TRUE, counts as off.
        boolean z = Intrinsics.areEqual(map.get("sound"), "true");
        String str5 = map.get("type");
        if (str5 != null) {
            // The switch is on hashCode with equals inside each case; a different string with the
            // same hash breaks out and ends at the unexpected-type error.
            switch (str5.hashCode()) {
                case -1378734090:
                    if (str5.equals("breakingNews")) {
                        // breakingNews and newContent both need a title and a parsed action, while
                        // subtitle and imageUrl may be null.
                        if (str != null && action2 != null) {
                            return new PushNotification.BreakingNewsNotification(str, str2, z, str3, action2);
                        }
                        logInvalidData(map);
                        return null;
                    }
                    break;
                case 1544803905:
                    if (str5.equals("default")) {
                        // default needs only a title; imageUrl and action are not used for this
                        // type.
                        if (str != null) {
                            return new PushNotification.DefaultNotification(str, str2, z);
                        }
                        logInvalidData(map);
                        return null;
                    }
                    break;
                case 1546260153:
                    if (str5.equals("newContent")) {
                        if (str != null && action2 != null) {
                            return new PushNotification.ActionPushNotification(str, str2, z, str3, action2);
                        }
                        logInvalidData(map);
                        return null;
                    }
                    break;
            }
        }
        // Reached when the type key is missing or unrecognised; the logged message includes the
        // whole map.
        AppLogger.logError(null, new IllegalStateException("Unexpected push notification type: " + str5 + " in data: " + map));
        return null;
    }
}
