package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.view.OrientationEventListener;

import com.dorlelia.pos.activities.CameraActivity;

/**
 * Follows the device's orientation while CameraActivity shows its preview: each change turns the
 * sensor angle into the rotation that the picture from the back camera needs, sets it on the
 * camera's parameters and keeps it in the activity (pendingState), which hands it back with the
 * captured file.
 */
public final class CameraOrientationListener extends OrientationEventListener {
    public final CameraActivity activity;
    public final int cameraId;

    public CameraOrientationListener(Context context, CameraActivity activity, int cameraId) {
        super(context);
        this.activity = activity;
        this.cameraId = cameraId;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        Camera camera = activity.camera;
        // Flat on a table, with no back camera, or once the camera is released, the last rotation
        // stays.
        if (orientation == ORIENTATION_UNKNOWN || cameraId < 0 || camera == null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // Rounded to the nearest quarter turn: 50 degrees counts as 90.
        int quarter = (orientation + 45) / 90 * 90;
        int rotation = (info.orientation + quarter) % 360;
        if (rotation == activity.pendingState) {
            return;
        }
        activity.pendingState = (short) rotation;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setRotation(rotation);
        camera.setParameters(parameters);
    }
}
