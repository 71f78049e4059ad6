/*
 * Supplies extra capture request parameters that set CONTROL_CAPTURE_INTENT for two template types
 * when the camera's quirks call for it. The quirk checks run once in the constructor, and
 * getParameters only reads the two stored flags.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.Map;

import kotlin.Pair;

public final class CaptureIntentOverride implements CaptureParameterOverride {
   public final boolean supportsPreviewIntent;
   public final boolean supportsVideoSnapshotIntent;

   public CaptureIntentOverride(CameraQuirks cameraQuirks) {
      cameraQuirks.getClass();
      CaptureIntentPreviewQuirk.a_4.getClass();
      this.supportsPreviewIntent = CaptureIntentPreviewQuirk.a.a(cameraQuirks);
      this.supportsVideoSnapshotIntent = cameraQuirks.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
   }

   @Override
   public final Map getParameters(CaptureTemplate template) {
      // Type 3 with the preview flag sets the intent to 1 (CONTROL_CAPTURE_INTENT_PREVIEW). Type 4
      // with the video-snapshot flag sets it to 2 (CONTROL_CAPTURE_INTENT_STILL_CAPTURE). A null
      // template, or any other case, yields an empty map.
      if (template != null && template.type == 3 && this.supportsPreviewIntent) {
         CaptureRequest.Key key = CaptureRequest.CONTROL_CAPTURE_INTENT;
         Integer intent = 1;
         return MapUtils.mapOf(new Pair<>(key, intent));
      } else if (template != null && template.type == 4 && this.supportsVideoSnapshotIntent) {
         CaptureRequest.Key key = CaptureRequest.CONTROL_CAPTURE_INTENT;
         Integer intent = 2;
         return MapUtils.mapOf(new Pair<>(key, intent));
      } else {
         return kotlin.collections.MapsKt.emptyMap();
      }
   }
}
