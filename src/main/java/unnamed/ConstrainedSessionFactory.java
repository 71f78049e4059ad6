/*
 * Builds a camera capture session by collecting the surface values of the given map into a list
 * and asking the controller to set repeating requests on them. On failure it logs a warning when
 * DebugFlags allows it, calls a() on the session state and returns the shared SessionFailed
 * result. On success it returns outputs resolved against the stored StreamGraph.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class ConstrainedSessionFactory implements CameraSessionFactory {
   public final StreamGraph outputConfig;

   public ConstrainedSessionFactory(StreamGraph outputConfig, androidx.camera.camera2.pipe.core.e cameraGraphConfig) {
      this.outputConfig = outputConfig;
   }

   @Override
   public SessionResult createSession(CameraSessionController controller, Map surfaces, androidx.camera.camera2.pipe.compat.m captureSessionState) {
      // Only the map values are passed on, in the order the map's entry set iterates.
      ArrayList surfaceList = new ArrayList<>(surfaces.size());
      for (Map.Entry entry : (Set<Map.Entry>)surfaces.entrySet()) {
         surfaceList.add((Surface)entry.getValue());
      }

      if (!controller.setRepeatingRequests(surfaceList, captureSessionState)) {
         if (DebugFlags.logWarnings) {
            Log.w("CXCP", String.valueOf("Failed to create ConstrainedHighSpeedCaptureSession from " + controller + " for " + captureSessionState + "!"));
         }

         captureSessionState.a();
         return SessionFailed.INSTANCE;
      } else {
         Map outputs = OutputSurfaces.resolve(surfaces, this.outputConfig);
         // The first map of the success result is always empty; only the resolved outputs carry
         // data.
         return new SessionSuccess(kotlin.collections.MapsKt.emptyMap(), outputs);
      }
   }
}
