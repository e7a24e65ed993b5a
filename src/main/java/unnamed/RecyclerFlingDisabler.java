package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Only RecyclerViews are changed: the fling listener is cleared, then a new LinearSnapHelper is
 * attached. Other views are ignored, and the result is always Unit.
 */
public final class RecyclerFlingDisabler extends Lambda implements Function1 {
    public static final RecyclerFlingDisabler INSTANCE;

    @Override
    public final Object invoke(Object object) {
        View p0 = (View)object;
        Intrinsics.checkNotNullParameter(p0, "it");
        RecyclerView recyclerView = p0 instanceof RecyclerView ? (RecyclerView)p0 : null;
        if (recyclerView != null) {
            recyclerView.setOnFlingListener(null);
            (new LinearSnapHelper()).attachToRecyclerView(recyclerView);
        }
        return Unit.INSTANCE;
    }

    public RecyclerFlingDisabler() {
        super(1);
    }

    static {
        INSTANCE = new RecyclerFlingDisabler();
    }
}
