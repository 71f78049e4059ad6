/*
 * Event carrying one camera identifier; toString renders it through CameraId.describe rather than
 * printing the raw string.
 */
package unnamed;

public final class CameraAvailable extends CameraStateEvent {
    public final String camera;

    public CameraAvailable(String camera) {
        this.camera = camera;
    }

    @Override
    public final String toString() {
        return "CameraAvailable(camera=" + CameraId.describe(camera) + ")";
    }
}
