/*
 * Immutable pair of card type and description whose equality, hash and string form all use both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntegratedPaymentMethod {
    public final String cardType;
    public final String description;

    public IntegratedPaymentMethod(String str, String str2) {
        this.cardType = str;
        this.description = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegratedPaymentMethod)) {
            return false;
        }
        IntegratedPaymentMethod other = (IntegratedPaymentMethod) obj;
        if (!Intrinsics.areEqual(this.cardType, other.cardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here, unlike in equals, which compares nulls through
        // Intrinsics.areEqual.
        int cardTypeHash = this.cardType.hashCode();
        int descriptionHash = this.description.hashCode();
        // Example: hashes of 2 for cardType and 5 for description give 2 * 31 + 5 = 67.
        return descriptionHash + (cardTypeHash * 31);
    }

    @Override
    public String toString() {
        return "IntegratedPaymentMethod(CardType=" + this.cardType + ", Description=" + this.description + ")";
    }
}
