/*
 * Camera error callback that logs every error code. On code 100 it saves the camera's parameters,
 * releases the camera and opens it again through the owner's CameraConfig.
 */
package unnamed;

import android.hardware.Camera;

public final class CameraErrorCallback implements Camera.ErrorCallback {
    public final cameraview.CameraOwner cameraOwner;

    public CameraErrorCallback(cameraview.CameraOwner cameraOwner) {
        this.cameraOwner = cameraOwner;
    }

    @Override
    public final void onError(int errorCode, Camera camera) {
        StringBuilder sb = new StringBuilder();
        sb.append("ERROR: ");
        sb.append(errorCode);
        ErrorLogger2.log(sb.toString());
        // 100 matches Camera.CAMERA_ERROR_SERVER_DIED; other codes are only logged.
        if (errorCode == 100) {
            CameraConfig cameraConfig = this.cameraOwner.cameraConfig;

            try {
                if (cameraConfig.camera != null) {
                    try {
                        // Parameters go to the front or back slot according to the current facing;
                        // they are read before release, since a released camera cannot be queried.
                        if (cameraConfig.useFrontCamera) {
                            cameraConfig.frontParameters = cameraConfig.camera.getParameters();
                        } else {
                            cameraConfig.backParameters = cameraConfig.camera.getParameters();
                        }
                    } catch (Exception e) {
                        ErrorLogger2.logException(e);
                    }
                }
                // A failure reading parameters is logged and release still runs; a release failure
                // is logged, and openCamera is called regardless.
                if (cameraConfig.camera != null) {
                    cameraConfig.camera.release();
                    cameraConfig.initialized = Boolean.FALSE;
                }
            } catch (Exception e2) {
                ErrorLogger2.logException(e2);
            }
            cameraConfig.openCamera();
        }
    }
}
