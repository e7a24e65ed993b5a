/*
 * Animator listener for a transform transition that keeps the view's matrix in a view tag while
 * paused or when a reversed overlay animation ends, and lets the ViewTransforms object restore the
 * view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.view.View;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
  public boolean cancelled;
  
  public Matrix currentMatrix;
  
  public final Matrix endMatrix;
  
  public final boolean reverse;
  
  public final TransformTransition.ViewTransforms listener;
  
  public final TransformTransition.AnimatorMatrix pauseInfo;
  
  public final View view;
  
  public final TransformTransition transition;
  
  public TransitionAnimatorListener(TransformTransition paramTransition, boolean paramBoolean, Matrix paramMatrix, View paramView, TransformTransition.ViewTransforms paramTransforms, TransformTransition.AnimatorMatrix paramAnimatorMatrix) {
    this.currentMatrix = new Matrix();
    this.reverse = paramBoolean;
    this.endMatrix = paramMatrix;
    this.view = paramView;
    this.listener = paramTransforms;
    this.pauseInfo = paramAnimatorMatrix;
    this.transition = paramTransition;
  }
  
  @Override
  public final void onAnimationCancel(Animator paramAnimator) {
    this.cancelled = true;
  }
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator) {
    // A cancelled animation skips the tag handling but still clears the animation matrix and
    // restores the view.
    if (!this.cancelled) {
      if (this.reverse && this.transition.useOverlay) {
        applyMatrix(this.endMatrix);
      } else {
        // A normal finish removes both stored tags.
        this.view.setTag(2131428433, null);
        this.view.setTag(2131428179, null);
      } 
    } 
    ViewCompatHelper.IMPL.setAnimationMatrix(this.view, null);
    this.listener.restore(this.view);
  }
  
  @Override
  public final void onAnimationPause(Animator paramAnimator) {
    applyMatrix(this.pauseInfo.matrix);
  }
  
  @Override
  public final void onAnimationResume(Animator paramAnimator) {
    // On resume the view's transform values are reset through setTransforms with fixed values, all
    // zero except two ones.
    TransformTransition.setTransforms(this.view, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
  }
  
  /**
   * Copies into one reused Matrix, so the tag keeps these values even if the source matrix later
   * changes.
   */
  public final void applyMatrix(Matrix paramMatrix) {
    this.currentMatrix.set(paramMatrix);
    this.view.setTag(2131428433, this.currentMatrix);
    this.listener.restore(this.view);
  }
}
