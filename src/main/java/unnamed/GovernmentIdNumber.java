/*
 * Wraps a single string value. Two instances are equal when their strings are equal, hashCode is
 * the string's hash, and toString gives "GovernmentIdNumber(value=...)".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GovernmentIdNumber {
    public final String value;

    public GovernmentIdNumber(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GovernmentIdNumber)) {
            return false;
        }
        // areEqual compares null-aware, so two wrappers of null are equal.
        return Intrinsics.areEqual(this.value, ((GovernmentIdNumber) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils2.concatStrings("GovernmentIdNumber(value=", this.value, ")");
    }
}
