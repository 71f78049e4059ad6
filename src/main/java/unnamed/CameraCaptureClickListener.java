package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorlelia.pos.activities.CameraActivity;

import java.io.File;

/**
 * The two buttons CameraActivity shows once a picture is saved. Kind 0 (capture again) drops the
 * picture and goes back to the live preview; kind 1 (done) returns the picture's path and its
 * rotation angle to the caller, in the extras CapturePictureGateway reads.
 */
public final class CameraCaptureClickListener implements View.OnClickListener {
    public final PictureSaveCallback callback;
    public final File file;
    public final byte kind;

    public CameraCaptureClickListener(PictureSaveCallback callback, File file, byte kind) {
        this.callback = callback;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CameraActivity activity = callback.activity;
        switch (kind) {
            case 0:
                file.delete();
                activity.captureAgainButton.setVisibility(View.GONE);
                activity.doneButton.setVisibility(View.GONE);
                // takePicture stops the preview; it runs again for the next capture.
                if (activity.camera != null) {
                    activity.camera.startPreview();
                }
                activity.captureButton.setVisibility(View.VISIBLE);
                activity.captureButton.setEnabled(true);
                return;
            default:
                Intent result = new Intent();
                result.putExtra("CAPTURED_PICTURE_FILE", file.getAbsolutePath());
                result.putExtra("CAPTURED_PICTURE_ROTATION_ANGLE", (float) activity.pendingState);
                activity.setResult(Activity.RESULT_OK, result);
                activity.finish();
        }
    }
}
