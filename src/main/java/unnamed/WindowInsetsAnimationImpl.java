/*
 * Adapter over a platform WindowInsetsAnimation. Alpha, duration, interpolated fraction and type
 * mask are read from it, and setFraction writes to it. The constructor passes 0, null and 0L to
 * z8c, while the getters ignore those values and read from the wrapped animation. Static helpers
 * convert bounds to InsetsValue and install an insets animation callback on a view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationImpl extends z8c {
   public final WindowInsetsAnimation animation;

   public WindowInsetsAnimationImpl(WindowInsetsAnimation animation) {
      super(0, null, 0L);
      this.animation = animation;
   }

   /**
    * The upper and lower bounds each convert through InsetsValue.fromInsets.
    */
   public static InsetsValue toUpperInsets(WindowInsetsAnimation.Bounds bounds) {
      return InsetsValue.fromInsets(bounds.getUpperBound());
   }

   public static InsetsValue toLowerInsets(WindowInsetsAnimation.Bounds bounds) {
      return InsetsValue.fromInsets(bounds.getLowerBound());
   }

   /**
    * A non-null s8c is wrapped in an x8c proxy, and null clears the view's insets animation
    * callback.
    */
   public static void setInsetsAnimationCallback(View view, s8c callback) {
      WindowInsetsAnimation.Callback proxy;
      if(callback != null) {
         proxy = new x8c(callback);
      } else {
         proxy = null;
      }

      view.setWindowInsetsAnimationCallback(proxy);
   }

   @Override
   public final float getAlpha() {
      return this.animation.getAlpha();
   }

   @Override
   public final long getDurationMillis() {
      return this.animation.getDurationMillis();
   }

   @Override
   public final float getInterpolatedFraction() {
      return this.animation.getInterpolatedFraction();
   }

   @Override
   public final int getTypeMask() {
      return this.animation.getTypeMask();
   }

   @Override
   public final void setFraction(float fraction) {
      // Writes the fraction through to the platform animation, and getInterpolatedFraction then
      // reports it after the platform's interpolator.
      this.animation.setFraction(fraction);
   }
}
