/*
 * Chooses the flash behavior for image capture from the camera quirks.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;

public abstract class AutoFlashQuirkPolicy {
   public static final QuirkSelector SELECTOR = new QuirkSelector(0);

   public static final class QuirkSelector {
      private QuirkSelector() {
      }

      /**
       * Returns ConstantOneProvider when the given quirks contain the auto-flash capture failure
       * quirk or the device registry holds the auto-flash crash quirk, and DefaultFlashBehavior
       * otherwise. A null quirks argument throws NullPointerException.
       */
      public final FlashBehavior select(androidx.camera.camera2.compat.quirk.a quirks) {
         quirks.getClass();
         boolean fails = quirks.a().a(ImageCaptureFailWithAutoFlashQuirk.class);
         return MessageFormatter.findQuirk(DeviceQuirkRegistry.INSTANCE, CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null || fails ? ConstantOneProvider.INSTANCE : DefaultFlashBehavior.INSTANCE;
      }

      public QuirkSelector(int marker) {
         this();
      }
   }
}
