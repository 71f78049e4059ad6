/*
 * Stateless singleton that builds a point from a zoom state's size by swapping width and height;
 * when i is 1 the x value becomes 1 minus the height.
 */
package unnamed;

import android.graphics.PointF;

public final class FlippablePointMapper implements PointMapper {
    public static final FlippablePointMapper INSTANCE = new FlippablePointMapper();

    private FlippablePointMapper() {
    }

    @Override
    public final PointF transform(CameraZoomState cameraZoomState, int i) {
        float width = cameraZoomState.width;
        float height = cameraZoomState.height;
        return i == 1 ? new PointF(1.0f - height, width) : new PointF(height, width);
    }
}
