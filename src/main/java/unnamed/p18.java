/*
 * Holds one path command, a type character plus its float arguments. The copy constructor passes
 * the source array through PathPoints.copyOf. addArcToPath draws an endpoint-form elliptical arc
 * on an android.graphics.Path as cubic curves. It maps both endpoints into the ellipse's unrotated
 * unit space, solves for the centre, derives the start and sweep angles, then emits one cubic for
 * each eighth of a turn or part of one. If the radii are too small to reach both endpoints, it
 * scales them up and calls itself again.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class p18 {
    public char type;
    public final float[] points;

    public p18(char type, float[] points) {
        this.type = type;
        this.points = points;
    }

    /**
     * Appends an elliptical arc from the start point to the end point as a series of cubic Bezier segments.
     */
    public static void addArcToPath(Path path, float startX, float startY, float endX, float endY, float radiusX, float radiusY, float rotationDegrees, boolean largeArc, boolean sweep) {
        double rotation = Math.toRadians(rotationDegrees);
        double cos = Math.cos(rotation);
        double sin = Math.sin(rotation);
        double currentX = startX;
        double currentY = startY;
        double rx = radiusX;
        // Endpoints mapped into the unrotated, unit-radius space of the ellipse
        double x0 = (currentY * sin + currentX * cos) / rx;
        double ry = radiusY;
        double y0 = (currentY * cos + -startX * sin) / ry;
        double endPointY = endY;
        double x1 = (endPointY * sin + endX * cos) / rx;
        double y1 = (endPointY * cos + -endX * sin) / ry;
        double dx = x0 - x1;
        double dy = y0 - y1;
        double midX = (x0 + x1) / 2.0d;
        double midY = (y0 + y1) / 2.0d;
        double distanceSquared = (dy * dy) + (dx * dx);
        // Identical endpoints define no arc, so nothing is added to the path.
        if (distanceSquared == 0.0d) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // On a unit circle, the centre's distance from the chord midpoint, relative to the chord,
        // is the square root of 1/d² - 1/4. A negative value means the chord is longer than the
        // diameter 2.
        double discriminant = (1.0d / distanceSquared) - 0.25d;
        if (discriminant < 0.0d) {
            Log.w("PathParser", "Points are too far apart " + distanceSquared);
            // The chord length divided by 1.99999 instead of 2 scales the radii just enough to
            // leave the new chord slightly under the diameter, so the retry succeeds. A chord of 4
            // gives a scale of about 2.00001.
            float scale = (float) (Math.sqrt(distanceSquared) / 1.99999d);
            addArcToPath(path, startX, startY, endX, endY, radiusX * scale, scale * radiusY, rotationDegrees, largeArc, sweep);
            return;
        }
        double factor = Math.sqrt(discriminant);
        double scaledDx = factor * dx;
        double scaledDy = factor * dy;
        double centerX;
        double centerY;
        // Of the two circles through both points, the flags pick the centre on one side of the
        // chord or the other.
        if (largeArc == sweep) {
            centerX = midX - scaledDy;
            centerY = midY + scaledDx;
        } else {
            centerX = midX + scaledDy;
            centerY = midY - scaledDx;
        }
        double startAngle = Math.atan2(y0 - centerY, x0 - centerX);
        double sweepAngle = Math.atan2(y1 - centerY, x1 - centerX) - startAngle;
        // Adds or subtracts a full turn so that the sweep direction matches the sweep flag.
        if (sweep != (sweepAngle >= 0.0d)) {
            sweepAngle = sweepAngle > 0.0d ? sweepAngle - 6.283185307179586d : sweepAngle + 6.283185307179586d;
        }
        double scaledCenterX = centerX * rx;
        double scaledCenterY = centerY * ry;
        double pathCenterX = (scaledCenterX * cos) - (scaledCenterY * sin);
        double pathCenterY = (scaledCenterY * cos) + (scaledCenterX * sin);
        // Each segment spans at most a quarter of pi, so a sweep of 3π/2 gives 6 segments.
        int segments = (int) Math.ceil(Math.abs((sweepAngle * 4.0d) / 3.141592653589793d));
        double cosTheta = Math.cos(rotation);
        double sinTheta = Math.sin(rotation);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negativeRx = -rx;
        double negativeRxCos = negativeRx * cosTheta;
        double rySin = ry * sinTheta;
        // The ellipse's tangent at the start angle in path coordinates. It sets the direction of
        // the first control point.
        double derivativeX = (negativeRxCos * sinStart) - (rySin * cosStart);
        double negativeRxSin = negativeRx * sinTheta;
        double ryCos = ry * cosTheta;
        double step = sweepAngle / segments;
        double derivativeY = (cosStart * ryCos) + (sinStart * negativeRxSin);
        int segment = 0;
        while (segment < segments) {
            double angle = startAngle + step;
            double sinAngle = Math.sin(angle);
            double cosAngle = Math.cos(angle);
            double pointX = rx * cosTheta * cosAngle + pathCenterX - rySin * sinAngle;
            double pointY = ryCos * sinAngle + (rx * sinTheta * cosAngle + pathCenterY);
            double nextDerivativeX = negativeRxCos * sinAngle - rySin * cosAngle;
            double nextDerivativeY = cosAngle * ryCos + sinAngle * negativeRxSin;
            double delta = angle - startAngle;
            double tan = Math.tan(delta / 2.0d);
            double sinDelta = Math.sin(delta);
            // The control-point distance for a cubic approximating an elliptical arc of angle
            // delta: sin(delta) × (√(4 + 3tan²(delta/2)) - 1) / 3.
            double alpha = (Math.sqrt(tan * 3.0d * tan + 4.0d) - 1.0d) * sinDelta / 3.0d;
            path.rLineTo(0.0f, 0.0f);
            path.cubicTo((float) (derivativeX * alpha + currentX), (float) (derivativeY * alpha + currentY), (float) (pointX - alpha * nextDerivativeX), (float) (pointY - alpha * nextDerivativeY), (float) pointX, (float) pointY);
            segment++;
            // The segment's end point and tangent become the next segment's start, so the curves
            // join with matching direction.
            currentY = pointY;
            startAngle = angle;
            derivativeY = nextDerivativeY;
            currentX = pointX;
            derivativeX = nextDerivativeX;
        }
    }

    public p18(p18 node) {
        this.type = node.type;
        float[] source = node.points;
        // The copy keeps the type and an array of the same length obtained from PathPoints.copyOf.
        this.points = PathPoints.copyOf(source, source.length);
    }
}
