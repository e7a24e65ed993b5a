/*
 * Shared no-argument function that returns CastPlayerViewModel's static Cast player. While that
 * field is null, it throws Kotlin's uninitialized-property exception instead. A view model sets it
 * as castPlayerViewGetter when a Cast session becomes available.
 */
package unnamed;

import com.google.android.exoplayer2.ext.cast.CastPlayer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CastPlayerProvider extends Lambda<CastPlayer> implements Function0<CastPlayer> {
    public static final CastPlayerProvider INSTANCE = new CastPlayerProvider();

    public CastPlayerProvider() {
        super(0);
    }

    @Override
    public final CastPlayer invoke() {
        CastPlayer player = CastPlayerViewModel.castPlayer;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("castPlayer");
            throw null;
        }
        return player;
    }
}
