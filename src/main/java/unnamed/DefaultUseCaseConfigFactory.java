/*
 * Camera config factory that returns null for every capture type and mode, so it supplies no
 * configuration.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

public class DefaultUseCaseConfigFactory implements CameraConfigFactory {
   @Override
   public final ConfigOptions getConfig(UseCaseConfigFactory$CaptureType captureType, int captureMode) {
      return null;
   }
}
