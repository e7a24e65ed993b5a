/*
 * Sets or clears a view's click listener: null clears it, while any other listener is wrapped in a
 * DebouncedClickListener that forwards each onDebouncedClick to it.
 */
package unnamed;

import android.view.View;

public final class ViewActionBindings {
    public static final void setClickListenerOrClear(View view, View.OnClickListener onClickListener) {
        if (onClickListener == null) {
            view.setOnClickListener(null);
        } else {
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public final void onDebouncedClick(View clickedView) {
                    onClickListener.onClick(clickedView);
                }
            });
        }
    }
}
