/*
 * Handler bound to a given Looper, optionally with a callback, that adds nothing beyond its two
 * constructors.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends android.os.Handler {

    public LooperHandler(final Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
