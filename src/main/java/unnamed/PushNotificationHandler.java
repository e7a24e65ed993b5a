package unnamed;

import dk.tallazo.tv2regionerne.feature_push_notification.data.dtos.FcmToken;
import dk.tallazo.tv2regionerne.shared_entities.data.dto.misc.ActionEntity;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action;

import java.util.Map;
import java.util.Objects;

/**
 * Registers push tokens and turns push payloads into notifications.
 */
public final class PushNotificationHandler implements PushTokenListener {
    public final LazyValue buildType;
    public final ConfigComponent configComponent;
    public final PushService service;

    public PushNotificationHandler(PushService pushService, ConfigComponent configComponent, Moshi moshi) {
        Intrinsics.checkNotNullParameter(pushService, "service");
        Intrinsics.checkNotNullParameter(configComponent, "configComponent");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.service = pushService;
        this.configComponent = configComponent;
        this.moshi = moshi;
        this.buildType = (LazyValue) Checks.lazy(BuildTypeResolver.INSTANCE);
    }

    public static void logInvalidData(Map map) {
        AppLog.logger.error(new IllegalStateException("Invalid data: " + map));
    }

    public final Moshi moshi;

    @Override
    public final void onNewToken(String str) {
        Intrinsics.checkNotNullParameter(str, "token");
        AppLog.logger.debug(Strings.concat("Firebase token: ", str));
        // The token goes out with the build type label from BuildTypeResolver.
        FcmToken fcmToken = new FcmToken(str, null, (String) this.buildType.getValue(), 2, null);
        AbstractCompletable config = this.configComponent.loadConfig();
        AbstractCompletable registration = this.service.registerToken(fcmToken);
        Objects.requireNonNull(config);
        Objects.requireNonNull(registration, "next is null");
        // Config is loaded first, and registration starts only after that completes.
        AbstractCompletable abstractCompletableC = new CompletableAndThen(config, registration);
        Schedulers schedulers = Schedulers.INSTANCE;
        abstractCompletableC.subscribeOn(Schedulers.background).subscribe(RxCallbacks.onSuccess, TintColor.onError);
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
                // A malformed action is logged and left null, which only rejects the types that
                // need an action.
                ActionEntity actionEntity = (ActionEntity) this.moshi.adapter(ActionEntity.class).lenient().fromJson(str4);
                if (actionEntity != null) {
                    action = actionEntity.unwrap();
                }
            } catch (Exception e) {
                AppLog.logger.error(e);
            }
        }
        Action action2 = action;
        // Sound is on only for the exact string "true"; a missing or other value means off.
        boolean z = Intrinsics.areEqual(map.get("sound"), "true");
        String str5 = map.get("type");
        if (str5 != null) {
            // A hash match alone is not enough; equals confirms the string, and a failed match
            // falls through to the error.
            switch (str5.hashCode()) {
                case -1378734090:
                    if (str5.equals("breakingNews")) {
                        if (str != null && action2 != null) {
                            return new PushNotification.BreakingNews(str, str2, z, str3, action2);
                        }
                        logInvalidData(map);
                        return null;
                    }
                    break;
                case 1544803905:
                    if (str5.equals("default")) {
                        if (str != null) {
                            return new PushNotification.Default(str, str2, z);
                        }
                        logInvalidData(map);
                        return null;
                    }
                    break;
                case 1546260153:
                    if (str5.equals("newContent")) {
                        if (str != null && action2 != null) {
                            return new PushNotification.NewContent(str, str2, z, str3, action2);
                        }
                        logInvalidData(map);
                        return null;
                    }
                    break;
            }
        }
        AppLog.logger.error(new IllegalStateException("Unexpected push notification type: " + str5 + " in data: " + map));
        return null;
    }
}
