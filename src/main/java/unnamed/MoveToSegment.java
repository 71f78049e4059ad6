/*
 * A move-to path segment holding one x and y point, with value equality on those coordinates.
 */
package unnamed;

public final class MoveToSegment extends PathSegment {
    public final float xCoord;
    public final float yCoord;

    public MoveToSegment(float xCoord, float yCoord) {
        // The base class receives the fixed value 3.
        super(3);
        this.xCoord = xCoord;
        this.yCoord = yCoord;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveToSegment)) {
            return false;
        }
        MoveToSegment moveToSegment = (MoveToSegment) obj;
        // Float.compare treats NaN as equal to NaN and separates 0.0 from -0.0, unlike ==.
        if (Float.compare(this.xCoord, moveToSegment.xCoord) == 0 && Float.compare(this.yCoord, moveToSegment.yCoord) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as x bits times 31 plus y bits. floatToIntBits makes the same distinctions as
        // Float.compare, which keeps the hash consistent with equals.
        return Float.floatToIntBits(this.yCoord) + (Float.floatToIntBits(this.xCoord) * 31);
    }

    @Override
    public final String toString() {
        return "MoveTo(x=" + this.xCoord + ", y=" + this.yCoord + ")";
    }
}
