/*
 * Event record of name, origin, Bundle parameters and timestamp that converts to and from
 * EventParams; fromEnvelope unwraps the parameters into a Bundle, and toEnvelope wraps a new
 * Bundle built from them, so the envelope never holds this object's Bundle instance.
 */
package unnamed;

import android.os.Bundle;

public final class PendingEvent {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;

    public static PendingEvent fromEnvelope(EventParams eventParams) {
        String str = eventParams.name;
        String str2 = eventParams.origin;
        Bundle bundle = eventParams.params.toBundle();
        long timeMillis = eventParams.timeMillis;
        return new PendingEvent(str, str2, bundle, timeMillis);
    }

    public final String toString() {
        String str = this.origin;
        String str2 = this.name;
        String obj = this.params.toString();
        int length = String.valueOf(str).length();
        int length2 = String.valueOf(str2).length();
        // The fixed 21 covers the labels: "origin=" is 7, ",name=" 6 and ",params=" 8 characters;
        // String.valueOf counts a null origin or name as "null", but params must be non-null.
        StringBuilder sb = new StringBuilder(obj.length() + length + 21 + length2);
        sb.append("origin=");
        sb.append(str);
        sb.append(",name=");
        sb.append(str2);
        return TextJoin.finish(sb, ",params=", obj);
    }

    public PendingEvent(String str, String str2, Bundle bundle, long j) {
        this.name = str;
        this.origin = str2;
        this.params = bundle;
        this.timestamp = j;
    }

    public final EventParams toEnvelope() {
        return new EventParams(this.name, new BundleHolder(new Bundle(this.params)), this.origin, this.timestamp);
    }
}
