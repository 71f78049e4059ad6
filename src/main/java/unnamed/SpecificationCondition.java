/*
 * Value type pairing a string id with a string value. Equality requires both strings to match, and
 * hashing and toString use the same pair.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SpecificationCondition extends TaxClass {
    public final String stringId;
    public final String value;

    public SpecificationCondition(String str, String str2) {
        super(0);
        this.stringId = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecificationCondition)) {
            return false;
        }
        SpecificationCondition specificationCondition = (SpecificationCondition) obj;
        // Intrinsics.areEqual compares by equals and treats two nulls as equal.
        return Intrinsics.areEqual(this.stringId, specificationCondition.stringId) && Intrinsics.areEqual(this.value, specificationCondition.value);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here; example: stringId "a" and value "b" give 97 * 31 + 98
        // = 3105.
        return this.value.hashCode() + (this.stringId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SpecificationCondition(stringId=" + this.stringId + ", value=" + this.value + ")";
    }
}
