/*
 * Camera screen that opens the device camera on each resume and sets continuous-picture focus when
 * the camera supports it. It then attaches a CameraPreview surface to the camera_preview frame and
 * starts an orientation listener tied to the first back-facing camera. onPause undoes this by
 * disabling the listener, detaching and removing the preview and releasing the camera, so the
 * camera, preview and listener fields are usable only between onResume and onPause. If the camera
 * cannot be opened, the activity returns RESULT_CANCELED and finishes. showError logs and toasts a
 * message, then shows and re-enables the capture button.
 */
package com.dorlelia.pos.activities;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlelia.pos.R;

import java.io.File;
import java.util.List;

import org.apache.log4j.Logger;

import unnamed.CameraOrientationListener;
import unnamed.MessageHandler;
import unnamed.PictureSaveCallback;

public class CameraActivity extends AppCompatActivity
{
	public static final int DEFAULT_CODE = 0;

	/**
	 * Depth-first: children go before their directory, because File.delete fails on a non-empty
	 * directory. A plain file or an empty directory is deleted directly, and a failed delete is
	 * ignored.
	 */
	public static void deleteRecursively(File dir)
	{
		if (dir.isDirectory() && dir.listFiles() != null && dir.listFiles().length > 0)
		{
			for (File child : dir.listFiles()) {
				deleteRecursively(child);
			}
		}
		dir.delete();
	}

	/**
	 * Shared pictures subfolder, emptied in every onCreate.
	 */
	public final File outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "com.example.pos");
	public final PictureSaveCallback callbackHelper = new PictureSaveCallback(this);

	public final transient Logger log = Logger.getLogger(getClass());
	public Camera camera;
	public CameraPreview preview;
	public CameraActivity self;
	public Button captureButton;
	public Button captureAgainButton;
	public Button doneButton;
	public CameraOrientationListener orientationListener = null;
	public short pendingState;

	public final void showError(String message)
	{
		log.error(message);
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
		captureButton.setVisibility(View.VISIBLE);
		captureButton.setEnabled(true);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Intent cameraActivityIntent = getIntent();
		Bundle extras = cameraActivityIntent.getExtras();
		if (extras != null)
		{
			Uri desiredOutputLocation = (Uri)extras.get("output");
		}

		setContentView(R.layout.activity_camera);
		// Removes any pictures left from an earlier run of the activity.
		if (outputDir.exists())
			deleteRecursively(outputDir);
	}


	@Override
	public final void onPause()
	{
		super.onPause();

		if (orientationListener != null)
			orientationListener.disable();

		if (preview != null) {
			// The preview is unregistered from its holder before it leaves the layout, so no
			// surface callback reaches it after the camera is released below.
			preview.holder.removeCallback(preview);
			preview.holder = null;
			((FrameLayout) findViewById(R.id.camera_preview)).removeView(preview);
		}
		preview = null;

		// Releasing lets the next onResume, or another app, open the camera; the field is nulled
		// so that onResume always reopens it.
		if (camera != null)
		camera.release();
		camera = null;
	}

	@Override
	public final void onResume()
	{
		super.onResume();  // Always call the superclass _method first

		Camera c = null;
		self = this;
		try
		{
			// Camera.open() with no id opens the first back-facing camera and returns null if
			// there is none; a thrown exception, such as the camera being in use, also leaves c
			// null.
			c = Camera.open();
		}
		catch (Exception e)
		{
			String msg = "failed to open camera. [" + e.getMessage() + "]";
			log.error(msg);
		}
		camera = c;

		// There's no point in crashing the app if the camera isn't available.
		if (camera == null) {
			Intent i = new Intent();
			setResult(Activity.RESULT_CANCELED, i);
			finish();
			return;
		}

		Camera.Parameters parameters = camera.getParameters();
		List<String> supportedFocusModes = parameters.getSupportedFocusModes();
		// The mode is set only when the camera lists it, since setParameters rejects an
		// unsupported focus mode.
		if (supportedFocusModes != null && supportedFocusModes.contains("continuous-picture"))
			parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
		camera.setParameters(parameters);

		// The preview's logger, camera and surface holder are wired up here
		preview = new CameraPreview(this);
		preview.log = Logger.getLogger(CameraPreview.class);
		// The camera must be assigned before the view is added, because surfaceCreated calls
		// setPreviewDisplay on it.
		preview.camera = camera;
		preview.holder = preview.getHolder();
		preview.holder.addCallback(preview);
		preview.holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		FrameLayout previewLayout = findViewById(R.id.camera_preview);
		// Attaching the view creates its surface, which fires surfaceCreated and starts the
		// preview.
		previewLayout.addView(preview);

		// Determine if there are multiple cameras and which is the back-facing one
		int cameraId = -1;
		// cameraId stays -1 when no camera faces back, and that value is passed on to the
		// orientation listener.
		int numberOfCameras = Camera.getNumberOfCameras();
		for (int i = 0; i < numberOfCameras; i++) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			Camera.getCameraInfo(i, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				cameraId = i;
				break;
			}
		}

		this.orientationListener = new CameraOrientationListener(this, self, cameraId);
		this.orientationListener.enable();

		captureButton = findViewById(R.id.button_capture);
		// Clicks go to a MessageHandler with code 2; the retake and done buttons are hidden again
		// on every resume.
		captureButton.setOnClickListener(new MessageHandler(this, (byte) 2));
		captureButton.setEnabled(true);
		captureButton.setVisibility(View.VISIBLE);

		captureAgainButton = findViewById(R.id.button_capture_again);
		captureAgainButton.setVisibility(View.GONE);

		doneButton = findViewById(R.id.button_done);
		doneButton.setVisibility(View.GONE);
	}

}
