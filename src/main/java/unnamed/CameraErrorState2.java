/*
 * Immutable camera state that carries the last camera error, which may be null, and compares by
 * that error.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CameraErrorState2 implements CameraState {
    public final CameraError lastCameraError;

    public CameraErrorState2(CameraError cameraError) {
        this.lastCameraError = cameraError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraErrorState2)) {
            return false;
        }
        CameraErrorState2 cameraErrorState2 = (CameraErrorState2) obj;
        // areEqual treats two null errors as equal.
        return Intrinsics.areEqual(this.lastCameraError, cameraErrorState2.lastCameraError);
    }

    public final int hashCode() {
        CameraError cameraError = this.lastCameraError;
        // A null error hashes to 0, otherwise the error's code is the hash, so errors that are
        // equal by equals() must share a code to keep the hash contract.
        if (cameraError == null) {
            return 0;
        }
        return cameraError.code;
    }

    public final String toString() {
        return "Error(lastCameraError=" + this.lastCameraError + ")";
    }
}
