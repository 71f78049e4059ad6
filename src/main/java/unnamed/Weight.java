/*
 * Wraps a float weight value, with equality decided through DpMath.isEqual on that value.
 */
package unnamed;

public final class Weight {
    public final float value;

    public Weight(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Besides identity, another object is equal only if it is a Weight and DpMath.isEqual
        // accepts both values along with each constant pair.
        return this == other || (other != null && other instanceof Weight
                && DpMath.isEqual(this.value, ((Weight) other).value)
                && DpMath.isEqual(0.0f, 0.0f)
                && DpMath.isEqual(0.0f, 0.0f)
                && DpMath.isEqual(0.0f, 0.0f)
                && DpMath.isEqual(0.0f, 0.0f));
    }

    @Override
    public final int hashCode() {
        DpMathCompanion companion = DpMath.Companion;
        // The hash is computed from constants only and never reads value.
        int result = HashUtil.mix(0.0f, HashUtil.mix(0.0f, HashUtil.mix(0.0f, Float.floatToIntBits(0.0f) * 31, 31), 31), 31);
        return Float.floatToIntBits(0.0f) + result;
    }
}
