/*
 * AutoValue value type pairing an event with its origin; the generated subclass implements both
 * getters.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TrackingInfo {

    public enum OriginType {
        UNKNOWN,
        ANDROID_FIREBASE;
    }

    public abstract Event getEvent();

    public abstract OriginType getOrigin();
}
