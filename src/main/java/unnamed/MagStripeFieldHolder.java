/*
 * Immutable pair of two non-null strings, value and remainder. Equality, the hash and the text
 * form cover both strings.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class MagStripeFieldHolder {
    public final String remainder;
    public final String value;

    public MagStripeFieldHolder(String str, String str2) {
        // getClass makes a null argument throw NullPointerException here, so neither field is ever
        // null.
        str.getClass();
        str2.getClass();
        this.value = str;
        this.remainder = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MagStripeFieldHolder)) {
            return false;
        }
        MagStripeFieldHolder magStripeFieldHolder = (MagStripeFieldHolder) obj;
        if (Intrinsics.areEqual(this.value, magStripeFieldHolder.value) && Intrinsics.areEqual(this.remainder, magStripeFieldHolder.remainder)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is value's hash times 31 plus remainder's hash. For example, "a" (97) with "b"
        // (98) gives 97 * 31 + 98 = 3105.
        return this.remainder.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as MagStripeFieldHolder(value=a, remainder=b).
        return ObjectUtils2.concatFive("MagStripeFieldHolder(value=", this.value, ", remainder=", this.remainder, ")");
    }
}
