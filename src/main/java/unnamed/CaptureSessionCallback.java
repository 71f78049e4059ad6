/*
 * Handles the outcome of setting up a camera2 capture session for an ArDecoderConfig. On success
 * it stores the session and calls onSessionReady. On failure it logs and may retry once with the
 * same preview surface.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    public final ArDecoderConfig cameraController;
    public final Surface previewSurface;

    public CaptureSessionCallback(ArDecoderConfig arDecoderConfig, Surface surface) {
        this.cameraController = arDecoderConfig;
        this.previewSurface = surface;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession captureSession) {
        ErrorLogger2.log("Could not configure capture session.");
        ArDecoderConfig arDecoderConfig = this.cameraController;
        if (arDecoderConfig.configuring) {
            arDecoderConfig.configuring = false;
        }
        // retryOnFailure is cleared before the retry, so a second failure only logs and does not
        // retry again.
        if (arDecoderConfig.retryOnFailure) {
            arDecoderConfig.retryOnFailure = false;
            arDecoderConfig.configureSession(this.previewSurface);
        }
    }

    @Override
    public final void onConfigured(CameraCaptureSession captureSession) {
        ArDecoderConfig arDecoderConfig = this.cameraController;
        // If the camera is already gone, the new session is dropped and configuring is left set.
        if (arDecoderConfig.camera == null) {
            return;
        }
        arDecoderConfig.session = captureSession;
        arDecoderConfig.onSessionReady();
        if (arDecoderConfig.configuring) {
            arDecoderConfig.configuring = false;
        }
    }
}
