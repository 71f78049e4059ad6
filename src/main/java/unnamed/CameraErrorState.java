/*
 * Camera state recording the last camera error, which may be null, with equality, hashing and text
 * all derived from that one error.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CameraErrorState implements CameraState {

    public final CameraError lastCameraError;

    public CameraErrorState(CameraError lastCameraError) {
        this.lastCameraError = lastCameraError;
    }

    @Override
    public final boolean equals(Object cameraErrorState) {
        if (this == cameraErrorState) {
            return true;
        }
        if (!(cameraErrorState instanceof CameraErrorState)) {
            return false;
        }
        CameraErrorState error2 = (CameraErrorState) cameraErrorState;
        return Intrinsics.areEqual(this.lastCameraError, error2.lastCameraError);
    }

    @Override
    public final int hashCode() {
        CameraError error = this.lastCameraError;
        // A null error hashes to 0; otherwise the hash is the error's value field rather than its
        // hashCode.
        if (error == null) {
            return 0;
        }
        return error.value;
    }

    @Override
    public final String toString() {
        return "Error(lastCameraError=" + this.lastCameraError + ")";
    }
}
