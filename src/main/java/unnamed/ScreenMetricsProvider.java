/*
 * Singleton that computes screen bounds and density for a context. An Activity takes its bounds
 * from ScreenBoundsProvider. Other contexts are first unwrapped through their base contexts to
 * look for an Activity or InputMethodService. An InputMethodService or Application falls back to
 * the default display's full size, and in every returned result density comes from the supplied
 * DensityProvider.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenMetricsProvider implements ScreenMetricsSource {
   public static final ScreenMetricsProvider INSTANCE = new ScreenMetricsProvider();

   private ScreenMetricsProvider() {
   }

   @Override
   public final ScreenMetrics getActivityMetrics(Activity activity, DensityProvider densityProvider) {
      Rect rect = ScreenBoundsProvider.getInstance().getBounds(activity);
      ScreenBounds bounds = new ScreenBounds(rect);
      float density = densityProvider.density(activity);
      return new ScreenMetrics(bounds, density);
   }

   @Override
   public final ScreenMetrics getContextMetrics(Context context, DensityProvider densityProvider) {
      // unwrap to the nearest Activity or InputMethodService, else fall back to the given context
      Context uiContext = context;
      while(true) {
         if(!(uiContext instanceof ContextWrapper)) {
            // Reaching a context that is not a wrapper discards the unwrapping and goes back to
            // the original context. This is how an Application, whose base is not a wrapper, ends
            // up checked as itself below.
            uiContext = context;
            break;
         }

         if(uiContext instanceof Activity || uiContext instanceof InputMethodService) {
            break;
         }

         ContextWrapper wrapper = (ContextWrapper)uiContext;
         // A wrapper with no base context ends the search at that wrapper instead of resetting.
         if(wrapper.getBaseContext() == null) {
            break;
         }

         uiContext = wrapper.getBaseContext();
      }

      if(uiContext instanceof Activity) {
         return this.getActivityMetrics((Activity)uiContext, densityProvider);
      }

      // Any other context is reported through Unreachable.error, and no metrics are returned.
      if(!(uiContext instanceof InputMethodService) && !(uiContext instanceof Application)) {
         Unreachable.error("Must provide a UiContext or Application Context");
         return null;
      }

      // The window service comes from the original context, not from the unwrapped one.
      Object systemService = context.getSystemService("window");
      WindowManager windowManager = (WindowManager)systemService;
      Display display = windowManager.getDefaultDisplay();
      Point point = new Point();
      // getRealSize gives the whole display in pixels without subtracting system decorations, so
      // the bounds start at the origin.
      display.getRealSize(point);
      Rect rect = new Rect(0, 0, point.x, point.y);
      return new ScreenMetrics(rect, densityProvider.density(context));
   }
}
