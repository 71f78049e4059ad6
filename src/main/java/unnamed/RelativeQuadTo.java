/*
 * An immutable path node holding two float control deltas, with equality and hashing based on each
 * float's bits.
 */
package unnamed;

public final class RelativeQuadTo extends PathNodeBase {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    /**
     * The arguments map in order to dx1, dy1, dx2 and dy2.
     */
    public RelativeQuadTo(float f, float f2, float f3, float f4) {
        super(1);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    /**
     * Float.compare makes NaN fields equal and treats 0.0 and -0.0 as different, matching the
     * floatToIntBits hash below.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) other;
        if (Float.compare(this.dx1, relativeQuadTo.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeQuadTo.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, relativeQuadTo.dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, relativeQuadTo.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        int floatToIntBits = Float.floatToIntBits(this.dx1) * 31;
        float f = this.dy1;
        int t = HashUtil.hashFloat(f, floatToIntBits, 31);
        float f2 = this.dx2;
        int t2 = HashUtil.hashFloat(f2, t, 31);
        float f3 = this.dy2;
        // The last field's bits are added without a further factor of 31.
        return Float.floatToIntBits(f3) + t2;
    }

    @Override
    public final String toString() {
        StringBuilder t = MessageFormatter.builderWithFloats("RelativeQuadTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        t.append(this.dx2);
        t.append(", dy2=");
        t.append(this.dy2);
        t.append(")");
        return t.toString();
    }
}
