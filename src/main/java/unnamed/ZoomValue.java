/*
 * Immutable zoom value holding the current, minimum and maximum ratios. equals compares each field
 * with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. hashCode folds the three
 * fields with multiplier 31.
 */
package unnamed;

public final class ZoomValue {
    public final float zoomRatio;
    public final float minZoomRatio;
    public final float maxZoomRatio;


    public ZoomValue(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ZoomValue)) {
            return false;
        } else {
            ZoomValue otherValue = (ZoomValue) other;
            // Float.compare is used instead of ==, so equality matches the bit-pattern hashing
            // below and NaN fields still compare equal.
            if (Float.compare(this.zoomRatio, otherValue.zoomRatio) != 0) {
                return false;
            } else if (Float.compare(this.minZoomRatio, otherValue.minZoomRatio) != 0) {
                return false;
            } else {
                return Float.compare(this.maxZoomRatio, otherValue.maxZoomRatio) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // floatToIntBits gives the same int for any two values that Float.compare treats as equal,
        // which keeps hashCode consistent with equals.
        int result = Float.floatToIntBits(this.zoomRatio) * 31;
        result = HashUtil.combine(this.minZoomRatio, result, 31);
        // The maximum ratio's bits are added last without a further multiply.
        result = Float.floatToIntBits(this.maxZoomRatio) + result;
        return result;
    }

    @Override
    public final String toString() {
        return "ZoomValue(zoomRatio=" + this.zoomRatio + ", minZoomRatio=" + this.minZoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ')';
    }
}
