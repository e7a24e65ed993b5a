/*
 * A Guava Supplier that returns a new DefaultMediaSourceFactory on every get, built from the
 * stored context and default extractors, so no two callers share one.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.common.base.Supplier;

public final class PlayerFactoryProvider implements Supplier {
    public final Context context;

    public PlayerFactoryProvider(Context context2) {
        this.context = context2;
    }

    @Override
    public final Object get() {
        return new DefaultMediaSourceFactory(this.context, new DefaultExtractorsFactory());
    }
}
