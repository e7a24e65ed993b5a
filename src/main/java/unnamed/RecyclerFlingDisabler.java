package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only RecyclerViews are changed: the fling listener is cleared, then a new q instance is
 * attached. Other views are ignored, and the result is always UnitValue.
 */
public final class RecyclerFlingDisabler extends LambdaBase implements Func1 {
    public static final RecyclerFlingDisabler INSTANCE;

    @Override
    public final Object invoke(Object object) {
        View p0 = (View)object;
        Preconditions.checkNotNull(p0, "it");
        RecyclerView recyclerView = p0 instanceof RecyclerView ? (RecyclerView)p0 : null;
        if (recyclerView != null) {
            recyclerView.setOnFlingListener(null);
            (new androidx.recyclerview.widget.q()).a(recyclerView);
        }
        return UnitValue.INSTANCE;
    }

    public RecyclerFlingDisabler() {
        super(1);
    }

    static {
        INSTANCE = new RecyclerFlingDisabler();
    }
}
