/*
 * Base class with empty invalidate and unschedule hooks for a Drawable, plus a settable owner.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableCallbackBase {
   public AnimationCallbackAdapter owner;

   public void onInvalidate(Drawable drawable) {
   }

   public void onUnschedule(Drawable drawable) {
   }
}
