/*
 * Exposes one boolean flag named measurement.service.event_config_fix, built once in the static
 * initializer from qi5's Uri; isEnabled reads its current value, and initialize does nothing.
 */
package unnamed;

import android.net.Uri;

public final class EventConfigFlag implements tt5 {
    public static final FlagValue eventConfigFlag;

    static {
        Uri uri = qi5.a();
        eventConfigFlag = (FlagValue) new aj5(uri, true).c("measurement.service.event_config_fix", true);
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) eventConfigFlag.get()).booleanValue();
    }
}
