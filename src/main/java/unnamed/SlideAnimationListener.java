/*
 * Animation listener that makes a view's slide permanent. When the animation ends, it clears it
 * and moves the view's layout by offset pixels horizontally, keeping its size. A negative offset
 * shows the container as the animation starts, and a positive offset hides it with GONE as it
 * ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

public final class SlideAnimationListener implements Animation.AnimationListener {
   public final float offset;
   public final LinearLayout container;
   public final View view;

   public SlideAnimationListener(float offset, LinearLayout container, View view) {
      this.offset = offset;
      this.container = container;
      this.view = view;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      View view = this.view;
      int left = view.getLeft();
      float offset = this.offset;
      // The offset is truncated toward zero. For example, left 100 with offset -40.7 gives newLeft
      // 60.
      int newLeft = (int)offset + left;
      int top = view.getTop();
      int width = view.getWidth();
      int height = view.getHeight();
      // The animation is cleared before the layout call, so only the new layout position remains.
      view.clearAnimation();
      view.layout(newLeft, top, width + newLeft, height + top);
      // An offset of exactly 0 leaves the container's visibility unchanged at both start and end.
      if(offset > 0.0F) {
         this.container.setVisibility(View.GONE);
      }
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
      if(this.offset < 0.0F) {
         this.container.setVisibility(View.VISIBLE);
      }

   }
}
