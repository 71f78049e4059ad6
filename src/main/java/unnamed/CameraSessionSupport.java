/*
 * Checks whether a session configuration is supported, through a camera device setup object
 * fetched once per camera id, and reports the answer as a SessionConfigResult. Any throwable from
 * the camera calls is rethrown unchanged without being declared.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

public final class CameraSessionSupport implements SessionConfigFactory {
    public final CameraDevice.CameraDeviceSetup cameraDeviceSetup;

    public CameraSessionSupport(CameraManager cameraManager, String cameraId) {
        CameraDevice.CameraDeviceSetup cameraDeviceSetup;
        try {
            // Any failure aborts construction and is rethrown as it is.
            cameraDeviceSetup = cameraManager.getCameraDeviceSetup(cameraId);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
        this.cameraDeviceSetup = cameraDeviceSetup;
    }

    @Override
    public final SessionConfigResult createSession(SessionConfiguration sessionConfiguration) {
        int supportLevel;
        try {
            boolean isSessionConfigurationSupported = this.cameraDeviceSetup.isSessionConfigurationSupported(sessionConfiguration);
            // Level 1 means the configuration is supported and 2 means it is not; no other level
            // is produced here.
            if (isSessionConfigurationSupported) {
                supportLevel = 1;
            } else {
                supportLevel = 2;
            }
            String property = System.getProperty("ro.build.date.utc");
            if (property != null) {
                try {
                    Long.parseLong(property);
                } catch (NumberFormatException e) {
                }
            }
            return new SessionConfigResult(supportLevel, (byte) 1);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape; the declared return type only lets
        // callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
