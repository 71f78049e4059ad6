/*
 * Keeps a ViewBounds for use by this animator listener.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
   private final ViewBounds mViewBounds;

   public ViewBoundsAnimatorListener(ViewBounds viewBounds) {
      this.mViewBounds = viewBounds;
   }
}
