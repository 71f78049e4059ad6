package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

/**
 * The scanner SDK's running camera session: the session (null while none is open), the builder of
 * its repeating request, the handler its callbacks run on and whether the flash is asked for.
 */
public final class CameraSessionState {
    public CameraCaptureSession session;
    public CaptureRequest.Builder requestBuilder;
    public Handler handler;
    public boolean flashOn;
}
