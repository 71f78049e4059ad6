/*
 * Implements e65 with a constructor that keeps neither of its arguments.
 */
package unnamed;

public final class CameraPipeListener
implements e65 {
    public CameraPipeListener(androidx.camera.camera2.pipe.core.e cameraPipe, yw0 cameraConfig) {
    }
}
