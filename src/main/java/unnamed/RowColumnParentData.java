/*
 * Mutable layout data for a row or column child: a weight, a fill flag and a cross-axis alignment.
 * Equality and hash go field by field.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class RowColumnParentData {
    public float weight;
    public boolean fill = true;
    public AxisAlignment crossAxisAlignment;

    /**
     * The argument is ignored; every instance starts with weight 0, fill true and no alignment.
     */
    public RowColumnParentData(int marker) {
        this.weight = 0.0f;
        this.crossAxisAlignment = null;
    }

    public RowColumnParentData() {
        this(0);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RowColumnParentData) {
                RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches the floatToIntBits-based hash.
                if (Float.compare(this.weight, rowColumnParentData.weight) != 0 || this.fill != rowColumnParentData.fill || !Intrinsics.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int floatToIntBits = Float.floatToIntBits(this.weight);
        boolean z = this.fill;
        // 1231 and 1237 are the Boolean.hashCode values for true and false. For the defaults, the
        // bits of 0.0f are 0, so this gives (0*31+1231)*31+0 = 38161; with no alignment the result
        // is 38161*31 = 1182991.
        int hashCode = (((floatToIntBits * 31) + (z ? 1231 : 1237)) * 31) + 0;
        AxisAlignment alignment = this.crossAxisAlignment;
        return (hashCode + (alignment == null ? 0 : alignment.hashCode())) * 31;
    }

    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
