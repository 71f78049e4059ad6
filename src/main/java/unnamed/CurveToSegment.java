/*
 * Immutable path segment that holds three (x, y) points for a curve and passes 2 to the
 * PathSegment constructor. Equality and hashing are by value over all six coordinates.
 */
package unnamed;

public final class CurveToSegment extends PathSegment {
    public final float x1;
    public final float x2;
    public final float x3;
    public final float y1;
    public final float y2;
    public final float y3;

    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true; 
        } 
        if (!(obj instanceof CurveToSegment)) { 
            return false; 
        } 
        CurveToSegment other = (CurveToSegment) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, so equals
        // agrees with the floatToIntBits values used in hashCode.
        if (Float.compare(this.x1, other.x1) != 0) { 
            return false; 
        } 
        if (Float.compare(this.y1, other.y1) != 0) { 
            return false; 
        } 
        if (Float.compare(this.x2, other.x2) != 0) { 
            return false; 
        } 
        if (Float.compare(this.y2, other.y2) != 0) { 
            return false; 
        } 
        if (Float.compare(this.x3, other.x3) != 0) { 
            return false; 
        } 
        if (Float.compare(this.y3, other.y3) != 0) { 
            return false; 
        } 
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds x1, y1, x2, y2 and x3 in order through HashUtil.combine with factor 31, then adds
        // y3's bits, so swapping any two coordinates usually changes the hash.
        return HashUtil.combine(this.x3, HashUtil.combine(this.y2, HashUtil.combine(this.x2, HashUtil.combine(this.y1, Float.floatToIntBits(this.x1) * 31, 31), 31), 31), 31) + Float.floatToIntBits(this.y3);
    }

    @Override
    public final String toString() {
        // Produces text such as "CurveTo(x1=0.0, y1=1.0, x2=2.0, y2=3.0, x3=4.0, y3=5.0)".
        StringBuilder sb = new StringBuilder("CurveTo(x1=");
        sb.append(this.x1); sb.append(", y1="); 
        sb.append(this.y1); sb.append(", x2=");
        sb.append(this.x2); sb.append(", y2=");
        sb.append(this.y2);
        sb.append(", x3="); sb.append(this.x3); sb.append(", y3="); 
        sb.append(this.y3);
        sb.append(")");
        return sb.toString();
    }
}
