/*
 * Unchecked exception carrying a Feature; its message is "Missing " followed by that feature's
 * string form.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class MissingValueException extends UnsupportedOperationException {
    public final Feature missingKey;

    public MissingValueException(Feature requiredFeature) {
        this.missingKey = requiredFeature;
    }

    @Override
    public final String getMessage() {
        return "Missing " + this.missingKey;
    }
}
