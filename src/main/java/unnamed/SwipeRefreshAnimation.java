/*
 * A single Animation class whose per-frame effect on a SwipeRefreshLayout is chosen by a type code
 * fixed at construction.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
   public final byte animationType;
   public final SwipeRefreshLayout swipeLayout;

   public SwipeRefreshAnimation(SwipeRefreshLayout layout, byte animationType) {
      this.animationType = animationType;
      this.swipeLayout = layout;
   }

   @Override
   public final void applyTransformation(float interpolatedTime, Transformation transformation) {
      switch(this.animationType) {
         // Type 0 raises the progress along with time, and type 1 runs it back from 1 to 0.
         case 0:
            this.swipeLayout.setAnimationProgress(interpolatedTime);
            break;
         case 1:
            this.swipeLayout.setAnimationProgress(1.0F - interpolatedTime);
            break;
         case 2:
            SwipeRefreshLayout layout = this.swipeLayout;
            // Type 2 moves the target from x toward z minus |y| while its scale shrinks from 1 to
            // 0. Example: x=10 and endTarget=110 at time 0.5 give a position of 60.
            int endTarget = layout.z - Math.abs(layout.y);
            int from = layout.x;
            // Passes the wanted position minus v's current top, which is the change needed to get
            // there.
            layout.setTargetOffsetTopAndBottom(from + (int) ((endTarget - from) * interpolatedTime) - layout.v.getTop());
            ProgressSpinnerDrawable drawable = layout.B;
            float scale = 1.0F - interpolatedTime;
            SpinnerState state = drawable.state;
            // Writes the scale only when it has changed, but invalidates the drawable on every
            // frame.
            if(scale != state.scale) {
               state.scale = scale;
            }

            drawable.invalidateSelf();
            break;
         default:
            // Any other type code hands the interpolated time to k.
            this.swipeLayout.k(interpolatedTime);
      }
   }
}
