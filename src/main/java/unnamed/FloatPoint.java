/*
 * Immutable two-dimensional point of floats with value equality, a distance helper that delegates
 * to GeometryUtils, and a text form such as (1.5,2.0).
 */
package unnamed;

public class FloatPoint {
    public final float xCoord;
    public final float yCoord;

    public FloatPoint(float f, float f2) {
        this.xCoord = f;
        this.yCoord = f2;
    }

    public static float distance(FloatPoint floatPoint, FloatPoint floatPoint2) {
        return GeometryUtils.distance(floatPoint.xCoord, floatPoint.yCoord, floatPoint2.xCoord, floatPoint2.yCoord);
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof FloatPoint)) return false;
        FloatPoint other = (FloatPoint)object;
        if (this.xCoord != other.xCoord) return false;
        if (this.yCoord != other.yCoord) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the raw bit patterns as x * 31 + y, so swapping the two coordinates normally
        // changes the hash.
        return Float.floatToIntBits(this.xCoord) * 31 + Float.floatToIntBits(this.yCoord);
    }

    @Override
    public final String toString() {
        return "(" + this.xCoord + "," + this.yCoord + ")";
    }
}
