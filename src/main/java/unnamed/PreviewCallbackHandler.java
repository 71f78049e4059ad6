/*
 * Camera preview callback that hands each frame to the decoder while the decoder is running. For
 * each frame it reads the preview size and rejects frames shorter than width*height with a toast.
 * It then copies the first width*height bytes into a new array and calls processFrame with the
 * width passed twice. Afterwards it walks the plugin list under the list's lock and gives the
 * preview buffer back to the camera, so further frames can be delivered into it.
 */
package unnamed;

import android.hardware.Camera;
import android.widget.Toast;

import com.honeywell.plugins.SwiftPlugin;

import java.util.List;

import scanner.PreviewDecoder;

public final class PreviewCallbackHandler implements Camera.PreviewCallback {
    public final PreviewDecoder decoder;

    public PreviewCallbackHandler(PreviewDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        try {
            PreviewDecoder decoder = this.decoder;
            if (decoder.running && data != null) {
                // The size is read from the camera parameters on every frame, so each frame is
                // checked against the current preview size. For example, 640x480 needs at least
                // 307200 bytes.
                Camera.Size previewSize = decoder.cameraController.camera.getParameters().getPreviewSize();
                int width = previewSize.width;
                int height = previewSize.height;
                int frameLength = width * height;
                // A frame shorter than width*height is rejected, because the copy below needs that
                // many bytes.
                if (data.length < frameLength) {
                    String str = "Preview Size Is Not Valid!\r\nThe set preview size is " + width + "x" + height
                            + "\r\nThe image returned is " + data.length + "bytes but should be at least " + frameLength;
                    Toast.makeText(decoder.context, str, Toast.LENGTH_LONG).show();
                    return;
                }
                byte[] frame = new byte[frameLength];
                System.arraycopy(data, 0, frame, 0, frameLength);
                decoder.processFrame(width, height, frame, width);
                try {
                    List plugins = PluginRegistry.plugins;
                    synchronized (plugins) {
                        for (SwiftPlugin plugin : (List<SwiftPlugin>) plugins) {
                            if (PluginRegistry.enabled) {
                                plugin.getClass();
                            }
                        }
                    }
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
            }
            // This step is reached for null frames and for processed frames while the decoder
            // runs, but not after the short-frame return above.
            if (decoder.running) {
                CameraController controller = decoder.cameraController;
                controller.camera.addCallbackBuffer(controller.previewBuffer);
            }
        } catch (Exception e2) {
            ErrorReporter.report(e2);
        }
    }
}
