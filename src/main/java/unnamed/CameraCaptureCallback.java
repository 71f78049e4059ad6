/*
 * Session listener that acts only on completed captures: on API 35 and up it reads the low-light
 * boost state from each result and passes it to the camera session. Every other callback is empty,
 * apart from onSessionResumed, which only checks its arguments for null. The listener keeps no
 * state beyond the session it was given.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.os.Build;

public final class CameraCaptureCallback implements CameraSessionListener {
    public final androidx.camera.camera2.impl.f cameraSession;

    public CameraCaptureCallback(androidx.camera.camera2.impl.f cameraSession) {
        this.cameraSession = cameraSession;
    }

    public final void onCaptureCompleted(TimedSnapshot cameraCaptureSession, long frameNumber, CaptureMetadata captureResult) {
        Integer num;
        // CONTROL_LOW_LIGHT_BOOST_STATE exists only from API 35, so older devices skip the whole
        // lookup.
        if (Build.VERSION.SDK_INT >= 35) {
            androidx.camera.camera2.impl.f cameraSession = this.cameraSession;
            // Nothing is forwarded unless field c is non-null, flag e is set and the result
            // carries the key; a state of 0 or 2 is passed on as 0, and only 1 as 1.
            if (cameraSession.c != null && cameraSession.e && (num = (Integer) captureResult.result.get(CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE)) != null) {
                // A state of 1 means the low-light boost is active.
                cameraSession.c(cameraSession.f, num.intValue() == 1 ? 1 : 0);
            }
        }
    }

    public final void onCaptureFailed(TimedSnapshot cameraCaptureSession, long frameNumber, SizedNode captureFailure) {
    }

    public final void onCaptureProgressed(TimedSnapshot cameraCaptureSession, long frameNumber, CaptureMetadata cameraCaptureResult) {
    }

    public final void onSessionClosed(SessionClosedInfo cameraCaptureSessionClosedInfo) {
    }

    public final void onSessionCreated(TimedSnapshot cameraCaptureSession) {
    }

    public final void onSessionStarted(TimedSnapshot cameraCaptureSession, int i) {
    }

    public final void onSessionPaused(TimedSnapshot cameraCaptureSession) {
    }

    public final void onFrameAvailable(TimedSnapshot cameraCaptureSession, long frameNumber, int first, int second) {
    }

    public final void onFrameStarted(TimedSnapshot cameraCaptureSession, long frameNumber, long timestamp) {
    }

    public final void onSessionResumed(TimedSnapshot cameraCaptureSession, long frameNumber, CaptureResultData captureResultData) {
        // Throws if either argument is null; nothing else happens.
        NullChecks.requireNonNulls(cameraCaptureSession, captureResultData);
    }

    public final void onSessionConfigured(TimedSnapshot cameraCaptureSession) {
    }

    public final void onPreviewStarted(TimedSnapshot cameraCaptureSession, long frameNumber) {
    }

    public final void onExposureChanged(TimedSnapshot cameraCaptureSession, long frameNumber, long timestamp) {
    }

    public final void onPreviewStopped(TimedSnapshot cameraCaptureSession) {
    }
}
