/*
 * Value object that pairs a required jurisdiction code with an optional country code.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash use both codes. countryCode is not checked at construction, and equals and
 * hashCode accept a null countryCode.
 */
public final class CountryRegion {
    public final String jurisdictionCode;
    public final String countryCode;

    public CountryRegion(String jurisdictionCode, String countryCode) {
        // Calling getClass() on a null jurisdictionCode throws NullPointerException, so the field
        // is never null and hashCode can call it directly.
        jurisdictionCode.getClass();
        this.jurisdictionCode = jurisdictionCode;
        this.countryCode = countryCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryRegion)) {
            return false;
        }
        CountryRegion that = (CountryRegion) other;
        return Intrinsics.areEqual(this.jurisdictionCode, that.jurisdictionCode) && Intrinsics.areEqual(this.countryCode, that.countryCode);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: a null countryCode adds 0, leaving 31 times
        // the jurisdiction hash.
        int hash = this.jurisdictionCode.hashCode();
        return (this.countryCode == null ? 0 : this.countryCode.hashCode()) + (hash * 31);
    }

    @Override
    public final String toString() {
        return ObjectUtils2.concatFive("CountryRegionHolder(jurisdictionCode=", this.jurisdictionCode, ", countryCode=", this.countryCode, ")");
    }
}
