/*
 * Immutable path command holding two points, (x1, y1) and (x2, y2), and passing 1 to the
 * PathCommand constructor. equals, hashCode and toString all walk the coordinates in x1, y1, x2,
 * y2 order.
 */
package unnamed;

public final class QuadTo extends PathCommand {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    /**
     * Arguments run x1, y1, x2, y2, which is not the declaration order of the fields (x1, x2, y1,
     * y2).
     */
    public QuadTo(float f, float f2, float f3, float f4) {
        super(1);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
    }

    /**
     * Float.compare treats NaN as equal to NaN and keeps 0.0f and -0.0f apart, unlike ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadTo)) {
            return false;
        }
        QuadTo quadTo = (QuadTo) obj;
        return Float.compare(this.x1, quadTo.x1) == 0 && 
                Float.compare(this.y1, quadTo.y1) == 0 && 
                Float.compare(this.x2, quadTo.x2) == 0 && 
                Float.compare(this.y2, quadTo.y2) == 0;
    }

    /**
     * Starts from floatToIntBits(x1) * 31, chains y1 and then x2 through HashUtil.hashCombine, and
     * finally adds the bits of y2.
     */
    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.y2) 
                + HashUtil.hashCombine(this.x2, 
                        HashUtil.hashCombine(this.y1, 
                                Float.floatToIntBits(this.x1) * 
                                        31, 
                        31), 
                31);
    }

    @Override
    public final String toString() {
        StringBuilder m = MessageFormatter.format(
                "QuadTo(x1=", 
                this.x1, 
                ", y1=", 
                this.y1, 
                ", x2=");
        m.append(this.x2);
        m.append(", y2=");
        m.append(this.y2);
        m.append(")");
        return m.toString();
    }
}
