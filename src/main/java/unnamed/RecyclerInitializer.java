/*
 * One-argument callback given a view: a RecyclerView gets reported to the host binding's scroll
 * listener, any other view is ignored, and a null view fails the not-null check.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecyclerInitializer extends Lambda<Unit> implements Function1<View, Unit> {
    public final MediaHeaderBinding host;

    @Override
    public final Unit invoke(View view) {
        RecyclerView recyclerView;
        Intrinsics.checkNotNullParameter(view, "it");
        if (view instanceof RecyclerView) {
            recyclerView = (RecyclerView) view;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            // The listener sees dx 1 and dy 0, as if the list moved one pixel horizontally.
            this.host.getScrollListener().onScrolled(recyclerView, 1, 0);
        }
        return Unit.INSTANCE;
    }

    public RecyclerInitializer(MediaHeaderBinding mediaHeaderBinding) {
        super(1);
        this.host = mediaHeaderBinding;
    }
}
