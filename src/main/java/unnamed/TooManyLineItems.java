/*
 * Checkout validation failure carrying a total item count. Equality and hashing use only that
 * count, so two failures with the same total are equal.
 */
package unnamed;

import net.elrozo.domain.cart.commands.checkout.CheckoutValidationFailure;

public final class TooManyLineItems extends CheckoutValidationFailure {
    public final int totalItems;

    public TooManyLineItems(int i) {
        super(0);
        this.totalItems = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TooManyLineItems)) {
            return false;
        }
        return this.totalItems == ((TooManyLineItems) obj).totalItems;
    }

    @Override
    public final int hashCode() {
        // The count itself is the hash; for example, 12 hashes to 12.
        return this.totalItems;
    }

    @Override
    public final String toString() {
        // The count is passed with the opening text "TooManyLineItems(totalItems=" and a closing
        // parenthesis.
        return CommonUtils2.concatWithInt(this.totalItems, "TooManyLineItems(totalItems=", ")");
    }
}
