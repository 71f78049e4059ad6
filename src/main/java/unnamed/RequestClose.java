/*
 * Camera state request that carries the camera to close. Equality, hash and string form depend
 * only on that camera.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class RequestClose extends CameraStateRequest
{
    public final androidx.camera.camera2.pipe.compat.a activeCamera;

    public RequestClose(final androidx.camera.camera2.pipe.compat.a activeCamera) {
        // Passes 0 to the CameraStateRequest constructor.
        super(0);
        this.activeCamera = activeCamera;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equal when it is the same instance, or another RequestClose whose camera is equal; any
        // other type gives false.
        if (this != o) {
            if (!(o instanceof RequestClose)) {
                return false;
            }
            final RequestClose requestClose = (RequestClose)o;
            if (!Intrinsics.areEqual((Object)this.activeCamera, (Object)requestClose.activeCamera)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null camera, because its hashCode is called directly.
        return this.activeCamera.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestClose(activeCamera=" + this.activeCamera + ")";
    }
}
