/*
 * Relays each camera autofocus completion to the AutoFocusManager by posting a d8 task to its
 * handler, whatever the outcome.
 */
package unnamed;

import android.hardware.Camera;

/**
 * Listens for the end of a {@link Camera#autoFocus(Camera.AutoFocusCallback)} call.
 */
public final class CameraAutoFocusListener implements Camera.AutoFocusCallback {

    public final AutoFocusManager controller;

    public CameraAutoFocusListener(AutoFocusManager controller) {
        this.controller = controller;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        // Both success and camera are ignored; the post moves the work onto the handler's looper
        // thread instead of the camera callback thread.
        controller.handler.post(new d8(this, (byte) 4));
    }
}
