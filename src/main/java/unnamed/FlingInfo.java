/*
 * Immutable value object for a fling: starting velocity, distance and duration. equals, hashCode
 * and toString are all based on these three fields.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float f, float f2, long j) {
        this.initialVelocity = f;
        this.distance = f2;
        this.duration = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0. This matches
        // the bit-based floatToIntBits used in hashCode.
        if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) != 0) {
            return false;
        }
        if (Float.compare(this.distance, flingInfo.distance) != 0) {
            return false;
        }
        return this.duration == flingInfo.duration;
    }

    public final int hashCode() {
        int hash = Float.floatToIntBits(this.initialVelocity) * 31;
        int combined = HashHelpers.hashFloat(this.distance, hash, 31);
        // Folds the 64-bit duration into an int by XOR-ing its high and low halves, the same way
        // Long.hashCode does.
        return combined + ((int) (this.duration ^ (this.duration >>> 32)));
    }

    public final String toString() {
        // The literal pieces produce text of the form FlingInfo(initialVelocity=v, distance=d,
        // duration=t).
        StringBuilder sb = StringBuilderHelpers.begin("FlingInfo(initialVelocity=", this.initialVelocity, ", distance=", this.distance, ", duration=");
        return CommonUtils2.appendLongAndString(this.duration, ")", sb);
    }
}
