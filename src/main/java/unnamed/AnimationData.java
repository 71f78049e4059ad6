/*
 * Immutable value of a zoom factor, a rotation in degrees and a long offset, with equality,
 * hashing and text form built over all three fields. The offset is compared and printed through
 * tf7 helpers rather than as a raw long.
 */
package unnamed;

public final class AnimationData
{
    public final float zoom;
    public final long offset;
    public final float degrees;

    /**
     * Arguments arrive as zoom, degrees, offset, which is not the field order.
     */
    public AnimationData(float f, float f2, long j) {
        this.zoom = f;
        this.offset = j;
        this.degrees = f2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare makes NaN equal NaN and tells 0.0 from -0.0, which matches the
        // floatToIntBits values used in hashCode.
        return !(obj instanceof AnimationData) ? false : Float.compare(this.zoom, ((AnimationData) obj).zoom) == 0 && tf7.c(this.offset, ((AnimationData) obj).offset) && Float.compare(this.degrees, ((AnimationData) obj).degrees) == 0;
    }

    public final int hashCode() {
        int iHashCode = Float.floatToIntBits(this.zoom) * 31;
        NonInstantiable16 offset = tf7.b;
        // Combines as (zoomBits*31 + hashLong(offset))*31 + degreesBits, with int overflow
        // wrapping.
        return Float.floatToIntBits(this.degrees) + ((CommonUtils3.hashLong(this.offset) + iHashCode) * 31);
    }

    public final String toString() {
        String offset = tf7.h(this.offset);
        StringBuilder sb = new StringBuilder("AnimationData(zoom=");
        sb.append(this.zoom);
        sb.append(", offset=");
        sb.append(offset);
        sb.append(", degrees=");
        sb.append(this.degrees);
        sb.append(")");
        return sb.toString();
    }
}
