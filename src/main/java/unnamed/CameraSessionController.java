/*
 * Operations on a camera capture session wrapper: creating and reconfiguring sessions, building
 * capture requests from a template or an earlier result, starting or replacing repeating requests,
 * submitting bursts, and release and reset for teardown. Seven of its methods report success as a
 * boolean, and both request-builder methods declare CameraAccessException.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.List;

public interface CameraSessionController extends ResultProvider, Unwrappable {
    void release();

    boolean applyConfig(av9 config);

    CaptureRequest.Builder createCaptureRequestBuilder(int template) throws CameraAccessException;

    boolean configureSurfaces(List request, SessionCallback callback);

    boolean startRepeating(SessionParameters config, ArrayList callbacks, androidx.camera.camera2.pipe.compat.m callbackScope);

    boolean setRepeatingRequests(ArrayList requests, androidx.camera.camera2.pipe.compat.m callbackScope);

    String getCameraId();

    void reset();

    CaptureRequest.Builder createRequestFromResult(TotalCaptureResult result) throws CameraAccessException;

    boolean createReprocessSession(InputConfiguration inputConfig, ArrayList streamConfigs, androidx.camera.camera2.pipe.compat.m callbackScope);

    boolean applyStreamUseCase(StreamUseCaseSpec streamUseCase);

    boolean submitBurstCaptures(ArrayList requests, androidx.camera.camera2.pipe.compat.m callbackScope);
}
