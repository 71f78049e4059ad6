/*
 * Immutable holder of one color that is always set to tk1.h at construction.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        sk1 colorCompanion;
        colorCompanion = tk1.b;
        colorCompanion.getClass();
        this.color = tk1.h;
    }

    @Override
    public final boolean equals(Object obj) {
        sk1 colorCompanion;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration)) {
            return false;
        }
        long otherColor = ((RippleConfiguration) obj).color;
        colorCompanion = tk1.b;
        // Equality is delegated to aob.a on the two packed long colors rather than to a plain ==
        // test.
        return aob.a(this.color, otherColor);
    }

    @Override
    public final int hashCode() {
        sk1 colorCompanion;
        colorCompanion = tk1.b;
        znb valueCompanion = aob.b;
        // Colors that p11.i maps alike hash alike.
        return p11.i(this.color) * 31;
    }

    @Override
    public final String toString() {
        // rippleAlpha is always printed as null; the class has no such field.
        return "RippleConfiguration(color=" + tk1.h(this.color) + ", rippleAlpha=null)";
    }
}
