/*
 * Shared no-argument function that always returns null; release puts it in castPlayerViewGetter so
 * views bound to it get no Cast player.
 */
package unnamed;

import com.google.android.exoplayer2.ext.cast.CastPlayer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullPlayerViewProvider extends Lambda<CastPlayer> implements Function0<CastPlayer> {
    public static final NullPlayerViewProvider INSTANCE = new NullPlayerViewProvider();

    public NullPlayerViewProvider() {
        super(0);
    }

    @Override
    public final CastPlayer invoke() {
        return null;
    }
}
