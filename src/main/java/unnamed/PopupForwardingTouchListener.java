/*
 * Forwards a drag that starts on a host view into a popup, so a press on the host can slide into
 * the popup's content. While not forwarding, onTouchObserved watches the stream: ACTION_DOWN
 * schedules a tap-timeout runnable that stops the parent intercepting and a medium-press runnable,
 * and a move beyond the slop-expanded bounds cancels both and claims the stream. Once the
 * subclass's onForwardingStarted agrees, later events are shifted into popup coordinates and
 * passed to its view until the view stops handling them, an up or cancel arrives, or the popup
 * goes away, at which point dismissPopup runs.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class PopupForwardingTouchListener implements View.OnTouchListener,
        View.OnAttachStateChangeListener {

    /**
     * Scratch buffer reused by both getLocationOnScreen calls in onTouchForwarded; the host offset
     * must be applied before the second call overwrites it.
     */
    public final int[] tmpLocation = new int[2];

    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    public final View hostView;

    public DisallowInterceptRunnable disallowInterceptRunnable;
    public ForwardingLongPressRunnable longPressRunnable;

    public int activePointerId;
    public boolean isForwarding;

    public abstract Popup getPopup();

    public abstract boolean onForwardingStarted();

    public PopupForwardingTouchListener(View hostView) {
        this.hostView = hostView;
        // Registering for attach changes lets detaching reset the forwarding state.
        hostView.setLongClickable(true);
        hostView.addOnAttachStateChangeListener(this);

        ViewConfiguration vc = ViewConfiguration.get(hostView.getContext());
        touchSlop = vc.getScaledTouchSlop();
        // With a tap timeout of 100 ms and a long-press timeout of 500 ms, the delay below is (500
        // + 100) / 2 = 300 ms.
        tapTimeout = ViewConfiguration.getTapTimeout();

        // Use a medium-press timeout. Halfway between tap and long-press.
        longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    /**
     * Removes the pending tap and long-press callbacks.
     */
    public final void cancelPendingRunnables() {
        if (longPressRunnable != null) {
            hostView.removeCallbacks(longPressRunnable);
        }
        if (disallowInterceptRunnable != null) {
            hostView.removeCallbacks(disallowInterceptRunnable);
        }
    }

    /**
     * Dismisses the popup if it is showing.
     *
     * @return {@code true} if forwarding should stop
     */
    public boolean dismissPopup() {
        final Popup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        // This implementation always returns true, so in onTouch a popup that stops handling
        // events ends forwarding.
        return true;
    }

    /**
     * Called when there is a touch within the host view.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final boolean wasForwarding = isForwarding;
        final boolean isForwarding;
        if (wasForwarding) {
            // Forwarding continues only if the popup handled the event or dismissPopup returns
            // false.
            isForwarding = onTouchForwarded(event) || !dismissPopup();
        } else {
            isForwarding = onTouchObserved(event) && onForwardingStarted();
            if (isForwarding) {
                // Make sure we cancel any ongoing source event stream.
                final long now = SystemClock.uptimeMillis();
                final MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                hostView.onTouchEvent(e);
                e.recycle();
            }
        }

        this.isForwarding = isForwarding;
        // True is also returned for the event that ends forwarding, so the host does not receive
        // the tail of a stream it already cancelled.
        return isForwarding || wasForwarding;
    }

    /**
     * Handles touch events that are being forwarded.
     */
    private boolean onTouchForwarded(MotionEvent event) {
        final View src = hostView;
        final Popup popup = getPopup();
        // With no popup, or one not showing, nothing is dispatched and forwarding ends.
        if (popup == null || !popup.isShowing()) {
            return false;
        }

        final PopupView popupView = (PopupView) popup.getPopupView();
        if (popupView == null || !popupView.isShown()) {
            return false;
        }

        // Convert event to popup coordinates.
        final MotionEvent popupEvent = MotionEvent.obtainNoHistory(event);
        final int[] hostLocation = tmpLocation;
        src.getLocationOnScreen(hostLocation);
        // Adding the host's screen position and subtracting the popup's maps host-local points to
        // popup-local ones; e.g. host at (100, 400), popup at (80, 120), touch at (10, 5) becomes
        // (30, 285).
        popupEvent.offsetLocation(hostLocation[0], hostLocation[1]);
        final int[] popupPosition = tmpLocation;
        popupView.getLocationOnScreen(popupPosition);
        popupEvent.offsetLocation(-popupPosition[0], -popupPosition[1]);

        // Dispatch event to popup internals
        final boolean handled = popupView.onForwardedEvent(popupEvent, activePointerId);
        // The copy from obtainNoHistory is pooled and must be recycled once dispatched.
        popupEvent.recycle();

        final int action = event.getActionMasked();
        // An up or cancel ends forwarding even when the popup handled it.
        return handled && (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
    }

    /**
     * Handles touch events when not currently forwarding to the popup.
     */
    private boolean onTouchObserved(MotionEvent event) {
        // A disabled host never starts forwarding.
        if (!hostView.isEnabled()) {
            return false;
        }

        final int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                // Note the initial active pointer ID.
                activePointerId = event.getPointerId(0);

                // Delay action for a tap.
                if (disallowInterceptRunnable == null) {
                    disallowInterceptRunnable = new DisallowInterceptRunnable();
                }
                // Until this runs at tapTimeout, the parent may still intercept the stream.
                hostView.postDelayed(disallowInterceptRunnable, tapTimeout);

                // Delay action for a long-press.
                if (longPressRunnable == null) {
                    longPressRunnable = new ForwardingLongPressRunnable();
                }
                // Fires at longPressTimeout, between the tap and system long-press delays.
                hostView.postDelayed(longPressRunnable, longPressTimeout);
                break;
            case MotionEvent.ACTION_MOVE:
                // findPointerIndex returns a negative index when the recorded pointer is absent,
                // and that move is ignored.
                final int activePointerIndex = event.findPointerIndex(activePointerId);
                if (activePointerIndex >= 0) {
                    final float x = event.getX(activePointerIndex);
                    final float y = event.getY(activePointerIndex);

                    // Has the pointer moved outside of the expanded (tappable) bounds?
                    final boolean hasMovedOutOfBounds = x < -touchSlop || y < -touchSlop
                            || x >= (hostView.getRight() - hostView.getLeft() + touchSlop)
                            || y >= (hostView.getBottom() - hostView.getTop() + touchSlop);

                    // Bounds are widened by touchSlop on every side; with width 200 and slop 8, x
                    // from -8 up to but excluding 208 still counts as inside.
                    if (!hasMovedOutOfBounds) {
                        return false;
                    }

                    // Leaving the bounds cancels both timers and returns true, which lets onTouch
                    // ask onForwardingStarted.
                    cancelPendingRunnables();

                    // Don't let the parent intercept our events.
                    hostView.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ending the gesture drops both scheduled runnables so neither fires afterwards.
                cancelPendingRunnables();
                break;
        }

        return false;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Intentional no-op
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Detaching clears the forwarding flag and pointer id so the next attach starts fresh.
        isForwarding = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (disallowInterceptRunnable != null) {
            hostView.removeCallbacks(disallowInterceptRunnable);
        }
    }

    /**
     * Starts forwarding from a held press without any drag, provided the host is enabled and not
     * long-clickable and onForwardingStarted agrees; setting isForwarding sends the next event to
     * the popup.
     */
    public final class ForwardingLongPressRunnable implements Runnable {
        @Override
        public final void run() {
            cancelPendingRunnables();

            final View src = hostView;
            if (!src.isEnabled() || src.isLongClickable()) {
                // Ignore long-press if the view is disabled or has its own
                // handler.
                return;
            }

            if (!onForwardingStarted()) {
                return;
            }

            // Don't let the parent intercept our events.
            src.getParent().requestDisallowInterceptTouchEvent(true);

            // Make sure we cancel any ongoing source event stream.
            final long now = SystemClock.uptimeMillis();
            final MotionEvent ev = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
            src.onTouchEvent(ev);
            ev.recycle();

            isForwarding = true;
        }
    }

    public final class DisallowInterceptRunnable implements Runnable {
        @Override
        public final void run() {
            // The parent may be null once the host is detached, so the call is guarded.
            final ViewParent parent = hostView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }
}
