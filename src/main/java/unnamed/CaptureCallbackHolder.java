/*
 * Wraps one CameraCaptureSession.CaptureCallback as a CameraCallbackHolder; the shared COMPANION
 * is created once, when the class loads, with argument 0.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackHolder extends CameraCallbackHolder
{
    public static final CaptureCallbackCompanion COMPANION;
    public final CameraCaptureSession.CaptureCallback callback;
    
    static {
        COMPANION = new CaptureCallbackCompanion(0);
    }
    
    public CaptureCallbackHolder(final CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
