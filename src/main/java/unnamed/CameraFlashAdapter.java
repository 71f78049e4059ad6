/*
 * Adapts a CameraCaptureState to ImageCaptureInfo. EXIF settings, zoom, flash state and timestamp
 * are forwarded to the wrapped camera, while rotation is always 0 and the transform is a new
 * identity matrix.
 */
package unnamed;

import android.graphics.Matrix;

public final class CameraFlashAdapter implements ImageCaptureInfo {
    public final CameraCaptureState camera;

    public CameraFlashAdapter(CameraCaptureState camera) {
        this.camera = camera;
    }

    @Override
    public final void populateExifData(ExifData settings) {
        this.camera.setRequestOptions(settings);
    }

    @Override
    public final ZoomState getZoomState() {
        return this.camera.getZoomState();
    }

    @Override
    public final int getFlashState() {
        // The camera's flash value is converted into the int form that the interface returns.
        return this.camera.getFlashState().toFlashState();
    }

    @Override
    public final int getRotationDegrees() {
        return 0;
    }

    @Override
    public final long getTimestamp() {
        return this.camera.getTimestamp();
    }

    @Override
    public final Matrix getTransformMatrix() {
        // A new Matrix is built on each call, so a caller can change it without affecting other
        // callers.
        return new Matrix();
    }
}
