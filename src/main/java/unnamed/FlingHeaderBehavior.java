/*
 * Drives a view's vertical offset inside a CoordinatorLayout from touch: drag gestures move it,
 * and releasing starts an OverScroller fling that a self-reposting runnable plays back frame by
 * frame. onInterceptTouchEvent decides on ACTION_DOWN whether a drag starts, and it claims the
 * event stream once movement passes the touch slop. onTouchEvent then shifts the offset on each
 * ACTION_MOVE and flings on ACTION_UP. The fields activePointerId, lastMotionY, isDragging and
 * velocityTracker carry the gesture between these two calls, and every offset change goes through
 * scrollToClamped. Subclasses must override canDragView for a drag to begin, because it returns
 * false here.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class FlingHeaderBehavior<V extends View> extends OffsetBehavior<V> {
   /**
    * -1 means no pointer is tracked; it is set on ACTION_DOWN and reset to -1 on release or
    * cancel.
    */
   public int activePointerId = -1;
   public FlingHeaderBehavior<V>.FlingRunnable flingRunnable;
   public boolean isDragging;
   public int lastMotionY;
   public OverScroller scroller;
   /**
    * Stays negative until the first intercepted event, when the platform's scaled touch slop is
    * read from the layout's context.
    */
   public int touchSlop = -1;
   public VelocityTracker velocityTracker;

   public FlingHeaderBehavior() {
   }

   public FlingHeaderBehavior(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
   }

   /**
    * Turns a delta into an absolute target by subtracting dy from the current offset, so a finger
    * moving up (positive dy) pushes the offset more negative; returns the distance scrollToClamped
    * actually moved.
    */
   public final int scrollByWithRange(CoordinatorLayout coordinatorLayout, V v, int dy, int minOffset, int maxOffset) {
      return this.scrollToClamped(coordinatorLayout, v, this.getTopBottomOffsetForScrollingSibling() - dy, minOffset, maxOffset);
   }

   public int scrollToClamped(CoordinatorLayout coordinatorLayout, V v, int newOffset, int minOffset, int maxOffset) {
      int currentTopY = this.getCurrentOffset();
      // The offset moves only when minOffset is nonzero and the current offset already lies in
      // [minOffset, maxOffset]; otherwise nothing changes and 0 is returned. Example: from -20 to
      // a target of -50 in [-100, 0] sets -50 and returns -20 - (-50) = 30, while a target of -120
      // from -90 clamps to -100 and returns 10.
      if(minOffset != 0 && currentTopY >= minOffset && currentTopY <= maxOffset) {
         newOffset = NumberUtils.clamp(newOffset, minOffset, maxOffset);
         if(currentTopY != newOffset) {
            this.setCurrentOffset(newOffset);
            newOffset = currentTopY - newOffset;
         } else {
            newOffset = 0;
         }
      } else {
         newOffset = 0;
      }

      return newOffset;
   }

   public boolean canDragView(V view) {
      return false;
   }

   /**
    * Lowest offset a drag may reach, with the view moved up by its full height, for example -300
    * for a 300-pixel view.
    */
   public int getMaxDragOffset(V view) {
      return -view.getHeight();
   }

   public int getTopBottomOffsetForScrollingSibling() {
      return this.getCurrentOffset();
   }

   /**
    * The fling's minimum Y is the negative of this value, so a fling ends between -height and 0.
    */
   public int getViewVerticalDragRange(V view) {
      return view.getHeight();
   }

   public void onFlingFinished(CoordinatorLayout layout, V view) {
   }

   @Override
   public final boolean onInterceptTouchEvent(CoordinatorLayout layout, V view, MotionEvent event) {
      if(this.touchSlop < 0) {
         this.touchSlop = ViewConfiguration.get(layout.getContext()).getScaledTouchSlop();
      }

      // Action 2 is ACTION_MOVE. Once a drag has started, a vertical move larger than touchSlop
      // returns true, and later events go to onTouchEvent.
      if(event.getActionMasked() == 2 && this.isDragging) {
         if(this.activePointerId == -1) {
            return false;
         }

         int pointerIndex = event.findPointerIndex(this.activePointerId);
         if(pointerIndex == -1) {
            return false;
         }

         int pointerIndex2 = (int)event.getY(pointerIndex);
         if(Math.abs(pointerIndex2 - this.lastMotionY) > this.touchSlop) {
            this.lastMotionY = pointerIndex2;
            return true;
         }
      }

      // Action 0 is ACTION_DOWN. A drag starts only if canDragView allows it and the touch lands
      // inside the view's bounds.
      if(event.getActionMasked() == 0) {
         this.activePointerId = -1;
         int pointerIndex = (int)event.getX();
         int pointerIndex2 = (int)event.getY();
         boolean startDrag;
         if(this.canDragView(view) && layout.isPointInChildBounds(view, pointerIndex, pointerIndex2)) {
            startDrag = true;
         } else {
            startDrag = false;
         }

         this.isDragging = startDrag;
         if(startDrag) {
            this.lastMotionY = pointerIndex2;
            this.activePointerId = event.getPointerId(0);
            if(this.velocityTracker == null) {
               this.velocityTracker = VelocityTracker.obtain();
            }

            // A touch during a running fling stops the fling and intercepts at once, so the finger
            // catches the moving view.
            if(this.scroller != null && !this.scroller.isFinished()) {
               this.scroller.abortAnimation();
               return true;
            }
         }
      }

      // Each event that reaches this line feeds the tracker, so the release velocity includes
      // movement seen before interception.
      if(this.velocityTracker != null) {
         this.velocityTracker.addMovement(event);
      }

      return false;
   }

   @Override
   public final boolean onTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent motionEvent) {
      boolean succeed;
      int newScrollPointerIndex;
      int pivotIndex;
      switch(motionEvent.getActionMasked()) {
      // ACTION_UP: velocity in pixels per second for the active pointer becomes a fling from the
      // current offset, with no horizontal motion and Y bounded to [-dragRange, 0].
      case 1:
         if(this.velocityTracker == null) {
            succeed = false;
         } else {
            this.velocityTracker.addMovement(motionEvent);
            this.velocityTracker.computeCurrentVelocity(1000);
            float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
            newScrollPointerIndex = -this.getViewVerticalDragRange(v);
            // Removes any fling still posted, so two runnables never drive the offset at the same
            // time.
            if(this.flingRunnable != null) {
               v.removeCallbacks(this.flingRunnable);
               this.flingRunnable = null;
            }

            if(this.scroller == null) {
               this.scroller = new OverScroller(v.getContext());
            }

            this.scroller.fling(0, this.getCurrentOffset(), 0, Math.round(yVelocity), 0, 0, newScrollPointerIndex, 0);
            // If the fling has nothing to animate, onFlingFinished runs right away and no frame is
            // posted.
            if(this.scroller.computeScrollOffset()) {
               this.flingRunnable = new FlingRunnable(coordinatorLayout, v);
               ViewTagCompat.AnimationImpl.postOnAnimation(v, this.flingRunnable);
            } else {
               this.onFlingFinished(coordinatorLayout, v);
            }

            succeed = true;
         }

         this.isDragging = false;
         this.activePointerId = -1;
         if(this.velocityTracker != null) {
            this.velocityTracker.recycle();
            this.velocityTracker = null;
         }
         break;
      // ACTION_MOVE: the change in y since the last event becomes dy. For example, a last y of 400
      // and a current y of 380 give dy 20, which moves the offset 20 up, limited to
      // [getMaxDragOffset, 0].
      case 2:
         pivotIndex = motionEvent.findPointerIndex(this.activePointerId);
         if(pivotIndex == -1) {
            return false;
         }

         newScrollPointerIndex = (int)motionEvent.getY(pivotIndex);
         pivotIndex = this.lastMotionY - newScrollPointerIndex;
         this.lastMotionY = newScrollPointerIndex;
         this.scrollByWithRange(coordinatorLayout, v, pivotIndex, this.getMaxDragOffset(v), 0);
         succeed = false;
         break;
      // ACTION_CANCEL drops the gesture and the tracker without a fling.
      case 3:
         this.isDragging = false;
         this.activePointerId = -1;
         succeed = false;
         if(this.velocityTracker != null) {
            this.velocityTracker.recycle();
            this.velocityTracker = null;
            succeed = false;
         }
         break;
      case 6:
         // the active pointer went up: continue tracking the other one
         byte pointerIndex = 0;
         if(motionEvent.getActionIndex() == 0) {
            pointerIndex = 1;
         }

         this.activePointerId = motionEvent.getPointerId(pointerIndex);
         // Adds 0.5 before truncating, so a positive y rounds to the nearest pixel: 10.6 becomes
         // 11.
         this.lastMotionY = (int)(motionEvent.getY(pointerIndex) + 0.5F);
         succeed = false;
         break;
      default:
         succeed = false;
      }

      // After up or cancel the tracker is already null, so those events are not recorded here.
      if(this.velocityTracker != null) {
         this.velocityTracker.addMovement(motionEvent);
      }

      // Keeps consuming events while a drag is in progress, even when the case itself reported
      // false.
      return succeed || this.isDragging;
   }

   public final int scrollTo(CoordinatorLayout layout, V view, int offset) {
      // The unbounded range always contains the current offset, so any target other than the
      // current offset is set as given; the fling runnable relies on this to apply the scroller's
      // Y directly.
      return this.scrollToClamped(layout, view, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
   }

   // Advances the fling by one animation frame and reposts itself until the scroller stops.
   public final class FlingRunnable implements Runnable {
      public final CoordinatorLayout layout;
      public final V view;

      public FlingRunnable(CoordinatorLayout layout, V view) {
         this.layout = layout;
         this.view = view;
      }

      @Override
      public final void run() {
         // Does nothing if the scroller is gone. Otherwise each frame applies the scroller's
         // current Y and reposts itself until computeScrollOffset reports the end, then calls
         // onFlingFinished once.
         if(this.view != null && FlingHeaderBehavior.this.scroller != null) {
            if(FlingHeaderBehavior.this.scroller.computeScrollOffset()) {
               FlingHeaderBehavior.this.scrollTo(this.layout, this.view, FlingHeaderBehavior.this.scroller.getCurrY());
               ViewTagCompat.AnimationImpl.postOnAnimation(this.view, this);
            } else {
               FlingHeaderBehavior.this.onFlingFinished(this.layout, this.view);
            }

         }
      }
   }
}
