package unnamed;

import android.content.Context;

/**
 * Each get() call builds a new jg0 instance from the stored context.
 */
public final class PlayerFactoryProvider implements jx3 {
    public final Context context;

    public PlayerFactoryProvider(Context context2) {
        this.context = context2;
    }

    @Override
    public final Object get() {
        return new jg0(this.context, new jf0());
    }
}
