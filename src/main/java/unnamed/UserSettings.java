/*
 * Value holder pairing my-news and notification settings, with toString, equals and hashCode built
 * over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserSettings {
    public final MyNewsSettings myNewsSettings;
    public final NotificationSettings notificationSettings;

    public UserSettings(MyNewsSettings myNewsSettings, NotificationSettings notificationSettings) {
        this.myNewsSettings = myNewsSettings;
        this.notificationSettings = notificationSettings;
    }

    /**
     * Output reads like UserSettings(myNewsSettings=..., notificationSettings=...), each part from
     * the field's own toString.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("UserSettings(myNewsSettings=");
        builder.append(this.myNewsSettings);
        builder.append(", notificationSettings=");
        builder.append(this.notificationSettings);
        builder.append(')');
        return builder.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSettings)) {
            return false;
        }
        UserSettings userSettings = (UserSettings) obj;
        // Both fields are compared with null-safe areEqual, so instances with matching null fields
        // compare equal.
        if (!Intrinsics.areEqual(this.myNewsSettings, userSettings.myNewsSettings) || !Intrinsics.areEqual(this.notificationSettings, userSettings.notificationSettings)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is 31 times the my-news hash plus the notification hash, so 2 and 3 give 65; unlike
        // equals it calls hashCode directly, so a null field throws here.
        return this.notificationSettings.hashCode() + (this.myNewsSettings.hashCode() * 31);
    }
}
