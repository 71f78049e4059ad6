/*
 * Drives repeated camera autofocus, but only when the camera's focus mode at construction is auto
 * or macro. The constructor reads that mode once and starts the first focus. scheduleFocus posts
 * message 1 to the handler after two seconds. cancelAutoFocus sets stopped and removes that
 * message, so no later start reaches the camera. The stopped and focusing flags gate
 * startAutoFocus, and a focus call that throws schedules the message again.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;

import com.journeyapps.barcodescanner.camera.CameraSettings;

import java.util.ArrayList;

/**
 *  This implementation of the Android autofocus works directly with the camera and relies on a {@link Handler} to catch and re-focus the camera.
 */
public final class AutoFocusManager {

    private static final String TAG = "u20";

    public static final ArrayList SUPPORTED_FOCUS_MODES = new ArrayList(2);

    static {
        SUPPORTED_FOCUS_MODES.add(Camera.Parameters.FOCUS_MODE_AUTO);
        SUPPORTED_FOCUS_MODES.add(Camera.Parameters.FOCUS_MODE_MACRO);
    }

    public final Handler handler;
    public final CameraAutoFocusListener autoFocusCallback;
    public final Camera camera;
    public boolean focusing = false;
    public final boolean autoFocusSupported;
    public boolean stopped = false;
    public int focusAttempts = 1;

    public AutoFocusManager(Camera cam, CameraSettings settings) {
        FocusMessageCallback messageCallback = new FocusMessageCallback(this, (byte) 0);
        autoFocusCallback = new CameraAutoFocusListener(this);
        handler = new Handler(messageCallback);

        camera = cam;
        String currentFocusMode = camera.getParameters().getFocusMode();
        // Evaluated only here, so a later change of focus mode is not seen; when false, autoFocus
        // and cancelAutoFocus are never called on the camera.
        autoFocusSupported = SUPPORTED_FOCUS_MODES.contains(currentFocusMode);
        Log.i(TAG, "Current focus mode '" + currentFocusMode + "'; use auto focus? " + autoFocusSupported);
        stopped = false;
        focusAttempts = 1;
        startAutoFocus();
    }

    // it will take 2 secs to focus again.
    public final synchronized void scheduleFocus() {
        if(!stopped) {
            // Checking for a pending message keeps at most one queued, so repeated calls within
            // the two seconds do not stack.
            if(!handler.hasMessages(1)) {
                handler.sendMessageDelayed(handler.obtainMessage(1), 2000L);
            }
        }
    }

    public final void startAutoFocus() {
        if(autoFocusSupported) {
            if(!(stopped || focusing)) {
                try {
                    camera.autoFocus(autoFocusCallback);
                    // Set only after autoFocus returns without throwing, so a failed call leaves
                    // focusing false and does not block a retry.
                    focusing = true;
                } catch (RuntimeException e) {
                    Log.w(TAG, "Unexpected exception while focusing", e);
                    // focusAttempts starts at 1, so failures at counts 1, 2 and 3 each schedule a
                    // retry and the fourth failure stops: three retries at most.
                    if(focusAttempts <= 3) {
                        ++focusAttempts;
                        // Retry a limited number of times
                        scheduleFocus();
                    }
                }
            }
        }
    }

    public final void cancelAutoFocus() {
        stopped = true;
        focusing = false;
        handler.removeMessages(1);
        if(autoFocusSupported) {
            try {
                camera.cancelAutoFocus();
            } catch (RuntimeException e) {
                Log.w(TAG, "Unexpected exception while cancelling focusing", e);
            }
        }
    }
}
