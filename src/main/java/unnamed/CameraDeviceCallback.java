/*
 * Camera2 state callback that drives one ArDecoderConfig. Each of its four callbacks first
 * releases the config's cameraOpenCloseLock, so whoever took that lock before opening the camera
 * is unblocked whatever the outcome. On open it records the device, sizes the preview texture,
 * builds a preview request that targets both the preview surface and the image reader, and starts
 * the preview. On close it clears the opened flag and may schedule a restart on the main thread.
 * On disconnect or error the device is closed and dropped.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;

public final class CameraDeviceCallback extends CameraDevice.StateCallback {

    /**
     * All camera state lives in this config; the callback keeps none of its own.
     */
    public final ArDecoderConfig owner;

    public CameraDeviceCallback(ArDecoderConfig arDecoderConfig) {
        super();
        this.owner = arDecoderConfig;
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onClosed(CameraDevice cameraDevice) {
        ArDecoderConfig config = this.owner;
        config.cameraOpenCloseLock.release();
        config.cameraOpened = false;
        // The restart is queued on the main looper rather than run inside this callback.
        if(config.restartOnClose){
            var handler = new Handler(config.context.getMainLooper());
            handler.post(new DispatchRunnable(this, (byte) 14));
        }
        super.onClosed(cameraDevice);
    }

    /**
     * Releases the lock, closes the disconnected device and drops the config's reference to it.
     */
    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onDisconnected(CameraDevice cameraDevice) {
        ArDecoderConfig config = this.owner;
        config.cameraOpenCloseLock.release();
        cameraDevice.close();
        config.cameraDevice = null;
    }

    /**
     * Logs a message for the five camera2 error codes (1 in use, 2 too many open cameras, 3
     * disabled by policy, 4 device fatal, 5 service fatal). Any other code logs nothing, but the
     * camera is still closed and the failure still reported.
     */
    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onError(CameraDevice cameraDevice, int i) {
        ArDecoderConfig config = this.owner;
        config.cameraOpenCloseLock.release();
        if(i != 1){
            if(i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if(i == 5){
                            ErrorLogger2.logError("Camera service has encountered a fatal error.");
                        }
                    } else {
                        ErrorLogger2.logError("Camera device has encountered a fatal error.");
                    }
                } else{
                    ErrorLogger2.logError("Camera device could not be opened due to a device policy.");
                }
            } else {
                ErrorLogger2.logError("Camera device could not be opened because there are too many other open camera devices.");
            }
        } else {
            ErrorLogger2.logError("Camera device is in use already.");
        }

        config.closeCamera();
        config.onCameraFailed();
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onOpened(CameraDevice cameraDevice) {
        ArDecoderConfig config = this.owner;
        // Released before any setup, so the lock is freed even when building the request below
        // fails.
        config.cameraOpenCloseLock.release();
        config.cameraOpened = true;
        config.cameraDevice = cameraDevice;
        int template;
        if(config.usePreviewTemplate){
            template = 1;
        } else {
            template = CameraDevice.TEMPLATE_PREVIEW;
        }

        var surfaceTexture = config.textureView.getSurfaceTexture();
        // The buffer size is set before the texture is wrapped in a Surface, so preview frames
        // come out at previewSize.
        surfaceTexture.setDefaultBufferSize(config.previewSize.getWidth(), config.previewSize.getHeight());
        config.previewSurface = new Surface(surfaceTexture);

        try {
            var requestBuilder = config.cameraDevice.createCaptureRequest(template);
            config.previewRequestBuilder = requestBuilder;
            requestBuilder.addTarget(config.previewSurface);
            config.previewRequestBuilder.addTarget(config.imageReader.getSurface());
            var flashModeKey = CaptureRequest.FLASH_MODE;
            boolean flashEnabled = config.flashEnabled.booleanValue();
            int flashMode;
            // Per CaptureRequest.FLASH_MODE, 2 is torch and 0 is off.
            if(flashEnabled){
                flashMode = 2;
            } else {
                flashMode = 0;
            }

            config.previewRequestBuilder.set(flashModeKey, flashMode);
            config.cameraDevice.createCaptureRequest(2).addTarget(config.captureImageReader.getSurface());
            config.startPreview(config.previewSurface);
            return;
        } catch (CameraAccessException e){
            ErrorLogger2.logError(e.getMessage());
            return;
        } catch (IllegalStateException e){
            return;
        }
    }
}
