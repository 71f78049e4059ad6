/*
 * On each animator frame, passes the animated fraction to the spinner drawable to update the
 * ring's color and state, then requests a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimationListener implements ValueAnimator.AnimatorUpdateListener {
   public final ProgressSpinnerDrawable drawable;
   public final SpinnerRing state;

   public DrawableAnimationListener(ProgressSpinnerDrawable drawable, SpinnerRing state) {
      this.drawable = drawable;
      this.state = state;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // The animator must produce Float values; any other type fails this cast and unboxing a null
      // fails too.
      float fraction = (Float)animator.getAnimatedValue();
      ProgressSpinnerDrawable.updateCurrentColor(fraction, this.state);
      this.drawable.updateRingState(fraction, this.state, false);
      this.drawable.invalidateSelf();
   }
}
