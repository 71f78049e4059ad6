/*
 * Maps a normalized template path, running from the origin to (1, 0), onto any start-end segment.
 * The default template is a straight unit line; the other constructor normalizes a given pattern
 * by translating, scaling and rotating it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

public class RotatedPathPattern extends PathProvider {
    public final Path shape = new Path();
    public final Matrix matrix = new Matrix();

    public RotatedPathPattern() {
        shape.lineTo(1, 0);
    }

    public RotatedPathPattern(Path pathPattern) {
        PathMeasure pathMeasure = new PathMeasure(pathPattern, false);
        float end = pathMeasure.getLength();
        float[] coords = new float[2];
        pathMeasure.getPosTan(end, coords, null);
        float endX = coords[0];
        float endY = coords[1];
        pathMeasure.getPosTan(0f, coords, null);
        float startX = coords[0];
        float startY = coords[1];

        // A zero chord length would make the scale below divide by zero.
        if (startX == endX && startY == endY) {
            Exceptions.runtime("pattern must not end at the starting point");
            throw null;
        }

        // shift the path pattern to start at the origin
        matrix.setTranslate(-startX, -startY);
        // rotate such that pattern ends on the X axis
        float dx = endX - startX;
        float dy = endY - startY;
        float scale = 1f / (float) Math.sqrt(dx * dx + dy * dy);
        matrix.postScale(scale, scale);
        // Example: start (2,3) and end (2,7) give dx 0, dy 4, scale 0.25 and a rotation of -90
        // degrees, so the end lands on (1,0).
        matrix.postRotate((float) Math.toDegrees(-Math.atan2(dy, dx)));
        pathPattern.transform(matrix, shape);
    }

    @Override
    public final Path createPath(float startX, float startY, float endX, float endY) {
        float dx = endX - startX;
        float dy = endY - startY;
        float scale = (float) Math.sqrt(dx * dx + dy * dy);
        double angle = Math.atan2(dy, dx);
        // setScale replaces the matrix contents, so nothing from earlier calls carries over. For
        // start (10,10) and end (10,20), the template end (1,0) becomes (10,0), then (0,10), then
        // (10,20).
        matrix.setScale(scale, scale);
        matrix.postRotate((float) Math.toDegrees(angle));
        matrix.postTranslate(startX, startY);

        Path wavePath = new Path();
        shape.transform(matrix, wavePath);
        return wavePath;
    }
}
