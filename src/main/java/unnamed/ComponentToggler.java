/*
 * Turns an Android app component on or off through the PackageManager. It reads the current
 * setting, skips the write when it already matches the request, and logs either the skip or the
 * change. Any exception from the lookup or the write is caught and logged with the throwable, so
 * callers never see it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public class ComponentToggler {
   public static final String TAG = Logger3.makeLogTag("PackageManagerHelper");

   private ComponentToggler() {
   }

   public static void setComponentEnabled(Context context, Class<?> componentClazz, boolean enabled) {
      String code = null;

      try {
         String image = componentClazz.getName();
         int currentState = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, image));
         // 1 and 2 are PackageManager's explicit enabled and disabled states; 0 is its default
         // state.
         int desiredState = enabled?1:2;
         // only an explicitly enabled state counts as enabled
         if(enabled == (currentState != 0 && currentState == 1)) {
            Logger3.getInstance().debug(TAG, "Skipping component enablement for " + componentClazz.getName());
            return;
         }

         // The final flag 1 is DONT_KILL_APP, so the change does not stop the app's process.
         context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClazz.getName()), desiredState, 1);
         Logger3.getInstance().debug(TAG, componentClazz.getName() + " " + (enabled?"enabled":"disabled"));
         return;
      } catch (Exception e) {
         Logger3 logger = Logger3.getInstance();
         StringBuilder message = (new StringBuilder(componentClazz.getName())).append("could not be ");
         if(enabled) {
            code = "enabled";
         } else {
            code = "disabled";
         }

         logger.debugWithThrowable(TAG, e, message.append(code).toString());
      }
   }
}
