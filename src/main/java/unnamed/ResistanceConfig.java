/*
 * Holds one float basis. The factorAtMin and factorAtMax shown in its text are fixed at 10.0 and
 * enter the hash only as constants.
 */
package unnamed;

public final class ResistanceConfig {
    public final float basis;

    public ResistanceConfig(float basis) {
        this.basis = basis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float comparison with == means a NaN basis never equals another instance, and 0.0 equals
        // -0.0.
        if ((obj instanceof ResistanceConfig) && this.basis == ((ResistanceConfig) obj).basis) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(10.0f) + HashUtil.hashFloat(10.0f, Float.floatToIntBits(this.basis) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ResistanceConfig(basis=" + this.basis + ", factorAtMin=10.0, factorAtMax=10.0)";
    }
}
