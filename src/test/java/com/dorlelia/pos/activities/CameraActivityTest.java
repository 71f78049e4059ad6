/*
 * Drives CameraActivity under Robolectric with a shadow back camera: a capture swaps the capture
 * button for done and capture-again, done finishes with the picture's path and rotation angle as
 * extras, capture-again deletes the file and restores the capture button, and a pause and resume
 * must not stack a second preview.
 */
package com.dorlelia.pos.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

/** The in-app camera: capture, then done or capture again. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    private CameraActivity activity;

    @Before
    public void openTheBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        // Registers camera 0 as back-facing with its sensor at 90 degrees, the value the rotation
        // in the done test builds on.
        ShadowCamera.addCameraInfo(0, info);
        activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
    }

    @Test
    public void doneReturnsTheSavedPictureAndItsRotation() {
        // Device turned a quarter: 90 + 90 degrees for a sensor mounted at 90.
        activity.orientationListener.onOrientationChanged(95);
        // The capture takes the listener's last orientation, which sets the angle that done later
        // returns.
        activity.captureButton.performClick();

        assertEquals(View.GONE, activity.captureButton.getVisibility());
        assertEquals(View.VISIBLE, activity.doneButton.getVisibility());
        activity.doneButton.performClick();

        assertTrue(activity.isFinishing());
        Intent result = org.robolectric.Shadows.shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        String path = result.getStringExtra("CAPTURED_PICTURE_FILE");
        assertTrue(new File(path).isFile());
        assertTrue(new File(path).getName().startsWith("IMG_"));
        assertEquals(180f, result.getFloatExtra("CAPTURED_PICTURE_ROTATION_ANGLE", -1f), 0f);
    }

    @Test
    public void captureAgainDropsThePictureAndShowsTheCaptureButton() {
        activity.captureButton.performClick();
        activity.captureAgainButton.performClick();

        // The output directory must be empty again, so the dropped picture is deleted rather than
        // left behind.
        assertEquals(0, activity.outputDir.listFiles().length);
        assertEquals(View.VISIBLE, activity.captureButton.getVisibility());
        // The button is expected to be enabled again, not just visible.
        assertTrue(activity.captureButton.isEnabled());
        assertEquals(View.GONE, activity.doneButton.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pauseAndResumeLeaveOnePreview() {
        org.robolectric.android.controller.ActivityController<CameraActivity> controller =
                Robolectric.buildActivity(CameraActivity.class).setup();
        // After a pause and resume the preview frame must hold one child, so resuming does not add
        // a preview beside the old one.
        controller.pause().resume();

        android.widget.FrameLayout frame = controller.get().findViewById(com.dorlelia.pos.R.id.camera_preview);
        assertEquals(1, frame.getChildCount());
    }
}
