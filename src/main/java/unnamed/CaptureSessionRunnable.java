/*
 * Captures a capture session, request, surface and start time at construction, so that run can
 * later hand them, together with the owner's callback, to CaptureSessionHelper.invokeCapture. The
 * capture itself is deferred until run is called on whatever thread executes this runnable.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CaptureSessionRunnable implements Runnable {

    public final CaptureCallbackHolder owner;
    public final CameraCaptureSession captureSession;
    public final CaptureRequest request;
    public final Surface surface;
    public final long startTime;

    public CaptureSessionRunnable(
            CaptureCallbackHolder owner,
            CameraCaptureSession captureSession,
            CaptureRequest request,
            Surface surface,
            long startTime) {
        this.owner = owner;
        this.captureSession = captureSession;
        this.request = request;
        this.surface = surface;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        Object implCompanion = androidx.camera.camera2.impl.a.d;
        // The owner's callback field is read when run executes, not when the runnable is built.
        CaptureSessionHelper.invokeCapture(this.owner.callback, this.captureSession, this.request, this.surface, this.startTime);
    }
}
