/*
 * onDetached gets no view, so an implementation that needs it keeps the one from onViewAttached.
 */
package unnamed;

import android.view.View;

/**
 * Told when a view is attached and when it is detached.
 */
public interface ViewAttachListener {
    void onViewAttached(View view);

    void onDetached();
}
