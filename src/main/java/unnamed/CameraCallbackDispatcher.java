/*
 * A single class whose public callbacks branch on kind. Kind 0 forwards each call to every
 * dispatcher in the CameraPreview target's list j. Kind 1 acts on a target of class b. In
 * updateFraming, any other kind treats the target as a ViewfinderView. Several private callbacks
 * have empty bodies.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Log;

import com.belvomex.capture.R;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;

/**
 * Custom dispatcher to support a listener with multiple callbacks
 */
public final class CameraCallbackDispatcher {

    // Selects the target type and what each callback does with it
    public final byte kind;

    /**
     * Cast according to kind in each callback, so a target of another type throws
     * ClassCastException.
     */
    public final Object target;

    public CameraCallbackDispatcher(Object target, byte kind)  {
        this.kind   = kind;
        this.target = target;
    }

    private final void onSurfaceChanged() {
    }

    private final void onError(Exception e) {
    }

    private final void onPreviewFrame() {
    }

    private final void onPaused() {
    }

    private final void onResumed() {
    }

    private final void onDestroyed() {
    }

    private final void onCleared() {
    }

    public final void onCameraClosed() {
        switch (kind) {
            case 0:
                for (CameraCallbackDispatcher listener : (ArrayList<CameraCallbackDispatcher>) ((CameraPreview)target).j) {
                    listener.onCameraClosed();
                }
                break;
            case 1:
                // For kind 1, the close is acted on only while the target's flag k is set; then it
                // logs and calls e().
                if (((com.belvomex.capture.socketcam.zxing.scanner.b)target).k) {
                    Log.d("b", "Camera closed; finishing activity");
                    ((com.belvomex.capture.socketcam.zxing.scanner.b)target).e();
                }
                break;
        }
    }

    public final void onCameraError(Exception e) {
        switch (kind) {
            case 0:
                for (CameraCallbackDispatcher listener : (ArrayList<CameraCallbackDispatcher>) ((CameraPreview)target).j) {
                    listener.onCameraError(e);
                }
                break;
            case 1:
                ((com.belvomex.capture.socketcam.zxing.scanner.b)target).d(((com.belvomex.capture.socketcam.zxing.scanner.b)target).a.getString(R.string.socketcam_msg_camera_framework_bug));
                break;
        }
    }

    /**
     * Kind 1 does nothing here.
     */
    public final void updateFraming() {
        switch (kind) {
            case 0:
                for (CameraCallbackDispatcher listener : (ArrayList<CameraCallbackDispatcher>) ((CameraPreview)target).j) {
                    listener.updateFraming();
                }
                break;

            case 1:
                break;

            default:

                ViewfinderView registrar = (ViewfinderView)target;

                if (registrar.i != null) {
                    Rect framingRect = registrar.i.getFramingRect();
                    PreviewSize resolution = registrar.i.getPreviewSize();
                    // The framing rectangle and preview size are copied from i only when both are
                    // non-null, so a half-ready source keeps the old pair. invalidate still runs
                    // so the view redraws.
                    if (framingRect != null && resolution != null) {
                        registrar.j = framingRect;
                        registrar.k = resolution;
                    }
                }

                registrar.invalidate();
        }
    }

    public final void onPreviewStarted() {
        // Only kind 0 reacts; for every other kind this is a no-op, and the same holds for
        // onPreviewStopped.
        switch (kind) {
            case 0:
                for (CameraCallbackDispatcher listener : (ArrayList<CameraCallbackDispatcher>) ((CameraPreview)target).j) {
                    listener.onPreviewStarted();
                }
                break;
        }
    }

    public final void onPreviewStopped() {
        switch (kind) {
            case 0:
                for (CameraCallbackDispatcher listener : (ArrayList<CameraCallbackDispatcher>) ((CameraPreview)target).j) {
                    listener.onPreviewStopped();
                }
                break;
        }
    }


}
