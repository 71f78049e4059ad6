/*
 * SurfaceView that shows the live camera feed; CameraActivity sets its log, camera and holder and
 * registers it as the holder's callback before adding it to a layout. surfaceCreated binds the
 * surface and starts the preview. surfaceChanged restarts the preview in order: stop, rebind to
 * the holder, start.
 */
package com.dorlelia.pos.activities;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.apache.log4j.Logger;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

	public transient Logger log;
	public SurfaceHolder holder;
	public Camera camera;

	public CameraPreview(Context ctx) {
		super(ctx);
	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		try {
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (Exception e) {
			log.error("Error setting camera preview: " + e.getMessage());
		}
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
	}

	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		Camera eye = camera;
		if (this.holder.getSurface() == null) {
			return;
		}

		try {
			// Stopping fails when no preview is running, so that failure is ignored.
			eye.stopPreview();
		} catch (Exception ignored) { }

		try {
			eye.setPreviewDisplay(this.holder);
			eye.startPreview();
		} catch (Exception e) {
			log.error("Error starting camera preview: " + e.getMessage());
		}
	}
}
