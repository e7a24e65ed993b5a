/*
 * A one-shot window-focus listener. When the window gains focus and the view already holds focus,
 * it posts a ViewRunnable for that view to the view's message queue. It then unregisters itself. A
 * focus loss does nothing and leaves the listener registered.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FocusPostListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final View view;

    public FocusPostListener(View view) {
        this.view = view;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            View $this$post = this.view;
            if ($this$post.isFocused()) {
                ViewRunnable viewRunnable = new ViewRunnable($this$post, 6);

                $this$post.post(viewRunnable);
            }

            ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
            viewTreeObserver.removeOnWindowFocusChangeListener(this);
        }
    }
}
