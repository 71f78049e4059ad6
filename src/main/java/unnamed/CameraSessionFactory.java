/*
 * Declares a single factory method that builds a CameraSession from its three arguments.
 */
package unnamed;

import java.util.Map;

public interface CameraSessionFactory {

    public abstract CameraSession createSession(CameraSessionController cameraSessionController, Map map, androidx.camera.camera2.pipe.compat.m metadata);
}
