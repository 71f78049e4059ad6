/*
 * Checkout validation failure carrying a list of pairs, with value semantics. Two instances are
 * equal when their lists are equal. hashCode follows the list, and toString wraps the list in the
 * class name.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

import net.elrozo.domain.cart.commands.checkout.CheckoutValidationFailure;
import kotlin.jvm.internal.Intrinsics;

public final class InsufficientPriceForTaxesOnProduct extends CheckoutValidationFailure {
    public final List<Pair<Object, Object>> items;

    public InsufficientPriceForTaxesOnProduct(List<Pair<Object, Object>> list) {
        super(0);
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsufficientPriceForTaxesOnProduct)) {
            return false;
        }
        // Intrinsics.areEqual treats two null lists as equal instead of throwing.
        return Intrinsics.areEqual(this.items, ((InsufficientPriceForTaxesOnProduct) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils3.concatList("InsufficientPriceForTaxesOnProduct(items=", ")", this.items);
    }
}
