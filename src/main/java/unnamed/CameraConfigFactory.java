/*
 * Looks up ConfigOptions for a capture type and capture mode; DEFAULT shares one
 * DefaultUseCaseConfigFactory.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory;

public interface CameraConfigFactory {
    public static final DefaultUseCaseConfigFactory DEFAULT = new DefaultUseCaseConfigFactory();

    ConfigOptions getConfig(UseCaseConfigFactory.CaptureType captureType, int captureMode);
}
