/*
 * Sets a first camera type in the device settings, choosing it from the build model.
 */
package unnamed;

import android.os.Build;

import com.dorlelia.pos.constants.enums.CameraTypeStyles;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CameraSettingsHelper {
   // Picks the in-app camera for a few known tablet models when no camera type is stored yet.
   public static void applyCameraType() {
      DeviceSettings deviceSettings = AppContext.deviceSettings;
      // Acts only when the stored type is blank, so a type that is already set is never
      // overwritten.
      if(StringsKt.isBlank(deviceSettings.getCameraType())) {
         String model = Build.MODEL;
         if(!Intrinsics.areEqual(model, "SM-T860") && !Intrinsics.areEqual(model, "SM-T865") && !Intrinsics.areEqual(model, "SM-P610") && !Intrinsics.areEqual(model, "SM-P615")) {
            // Every model other than the four listed gets the Android default camera; the variable
            // model is reused to hold the chosen type name.
            model = CameraTypeStyles.AndroidDefaultCamera.toString();
         } else {
            model = CameraTypeStyles.CovaInAppCamera.toString();
         }

         deviceSettings.setCameraType(model);
      }
   }
}
