/*
 * Touch listener that lets touches inside a dialog's content through and turns touches outside it
 * into an event handed to the dialog itself. The content bounds are the android.R.id.content
 * view's box, shifted by the left and top of the rect given at construction.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

public final class DialogOutsideTouchListener implements View.OnTouchListener {

    @NonNull
    public final
    Dialog dialog;
    public final
    int touchSlop;
    public final int left;
    public final int top;

    public DialogOutsideTouchListener(@NonNull final Dialog dialog, @NonNull final Rect rect) {
        this.dialog = dialog;
        left = rect.left;
        top = rect.top;
        // The scaled window touch slop is used to place the synthetic event just beyond the slop
        // distance.
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(@NonNull final View v, @NonNull final MotionEvent event) {
        final View insetInfoView = v.findViewById(android.R.id.content);
        final RectF rectF = new RectF(
                left + insetInfoView.getLeft(),
                top + insetInfoView.getTop(),
                left + insetInfoView.getLeft() + insetInfoView.getWidth(),
                top + insetInfoView.getTop() + insetInfoView.getHeight());
        // Returning false leaves the event unconsumed, so the view handles a touch inside the
        // content as usual.
        if (rectF.contains(event.getX(), event.getY())) {
            return false;
        } else {
            // A copy is altered, so the original event reaching other handlers is unchanged.
            final MotionEvent cancelEvent = MotionEvent.obtain(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                cancelEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            // Below API P this overrides the ACTION_OUTSIDE set above: the event becomes
            // ACTION_DOWN placed one pixel past the slop, e.g. a slop of 16 gives (-17, -17).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                cancelEvent.setAction(MotionEvent.ACTION_DOWN);
                cancelEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
            }

            v.performClick();

            // The listener's result is whatever the dialog's onTouchEvent returns for the altered
            // event.
            return dialog.onTouchEvent(cancelEvent);
        }
    }
}
