/*
 * Read-only view of one capture's metadata: CameraX auto-exposure, auto-focus, white-balance and
 * flash states, a timestamp and zoom information, plus one method that takes an ExifInfo.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;
import androidx.camera.core.impl.CameraCaptureMetaData$FlashState;

public interface CameraCaptureState {
    void setRequestOptions(ExifInfo exifInfo);

    ZoomInfo getZoomState();

    CameraCaptureMetaData$FlashState getFlashState();

    long getTimestamp();

    CameraCaptureMetaData$AwbState getAwbState();

    CameraCaptureMetaData$AeState getAeState();

    CameraCaptureMetaData$AfState getAfState();
}
