/*
 * Converts a platform BackEvent into an o77 by copying its touch position, progress and swipe
 * edge, plus the frame time where the platform provides it.
 */
package unnamed;

import android.os.Build;
import android.window.BackEvent;

public abstract class BackEventCompatUtils {
   public static final o77 toBackEventCompat(BackEvent event) {
      float touchX = event.getTouchX();
      float touchY = event.getTouchY();
      float progress = event.getProgress();
      int swipeEdge = event.getSwipeEdge();
      long frameTimeMillis;
      // getFrameTimeMillis exists only from API 36, so older devices report a frame time of 0.
      if(Build.VERSION.SDK_INT >= 36) {
         frameTimeMillis = event.getFrameTimeMillis();
      } else {
         frameTimeMillis = 0L;
      }

      // o77 takes progress first and then touch X and Y, which is not the order they are read
      // above.
      return new o77(progress, touchX, touchY, swipeEdge, frameTimeMillis);
   }
}
