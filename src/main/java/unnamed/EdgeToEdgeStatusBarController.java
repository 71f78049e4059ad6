/*
 * x9c subclass that changes the light status bar setting, using window flags and the inherited f
 * or g with the value 16.
 */
package unnamed;

import android.view.Window;

public final class EdgeToEdgeStatusBarController extends x9c {
   public EdgeToEdgeStatusBarController(Window window, s87 controller) {
      super(window, controller);
   }

   @Override
   public final void setLightStatusBars(boolean light) {
      // Only the light case changes window flags. Turning light off just calls g(16) and leaves
      // the flags as they are.
      if(light) {
         Window window = this.a;
         window.clearFlags(134217728);
         window.addFlags(Integer.MIN_VALUE);
         this.f(16);
      } else {
         this.g(16);
      }

   }
}
