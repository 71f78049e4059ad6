/*
 * Copies the part of a measured path between two distances into the destination's path, starting
 * it with a moveTo; when CommonUtils2.isNotNull rejects the destination, it passes an error
 * message to ThrowHelpers.throwUnsupportedOperation instead.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public final void getSegment(float startDistance, float stopDistance, on destination) {
        if (CommonUtils2.isNotNull(destination)) {
            this.pathMeasure.getSegment(startDistance, stopDistance, destination.b, true);
        } else {
            ThrowHelpers.throwUnsupportedOperation("Unable to obtain android.graphics.Path");
        }
    }
}
