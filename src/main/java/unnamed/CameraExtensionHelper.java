/*
 * Static pass-through helpers around the camera2 API: three forward a mirror mode, dynamic range
 * profile or stream use case to an OutputConfiguration, and two return the capture request or
 * capture result keys that CameraExtensionCharacteristics reports for one extension type. Nothing
 * is stored, so the calls can come in any order.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.OutputConfiguration;

import java.util.Set;

// Helper functions for camera extension and output configuration calls
public final class CameraExtensionHelper {
    /**
     * Single shared instance; every method is static, so the instance carries no data.
     */
    public static final CameraExtensionHelper instance =
            new CameraExtensionHelper();

    private CameraExtensionHelper() {
    }

    public static final void setMirrorMode(OutputConfiguration outputConfiguration,
                                           int mirrorMode) {
        outputConfiguration.setMirrorMode(mirrorMode);
    }

    public static final void setDynamicRangeProfile(OutputConfiguration outputConfiguration
            , long dynamicRangeProfile) {
        outputConfiguration.setDynamicRangeProfile(dynamicRangeProfile);
    }

    /**
     * Returns the platform's key set as it comes, typed as a raw Set of CaptureResult.Key for the
     * given extension type.
     */
    public static final Set getCaptureResultKeys(
            CameraExtensionCharacteristics extensionCharacteristics,
            int extensionType) {
        Set<CaptureResult.Key> set =
                extensionCharacteristics.getAvailableCaptureResultKeys(extensionType);

        return set;
    }

    public static final Set getCaptureRequestKeys(
            CameraExtensionCharacteristics extensionCharacteristics,
            int extensionType) {
        Set<CaptureRequest.Key> set =
                extensionCharacteristics.getAvailableCaptureRequestKeys(extensionType);

        return set;
    }

    public static final void setStreamUseCase(OutputConfiguration outputConfiguration
            , long streamUseCase) {
        outputConfiguration.setStreamUseCase(streamUseCase);
    }
}
