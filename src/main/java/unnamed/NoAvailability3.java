/*
 * Checkout validation failure that carries the list of item pairs with no availability. Equality
 * and the hash follow the list's contents, so two failures whose pairs are equal and in the same
 * order are equal.
 */
package unnamed;

import java.util.ArrayList;

import net.elrozo.domain.cart.commands.checkout.CheckoutValidationFailure;
import kotlin.jvm.internal.Intrinsics;

public final class NoAvailability3 extends CheckoutValidationFailure {
    public final ArrayList<kotlin.Pair<Object, Object>> items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoAvailability3)) {
            return false;
        }
        if (Intrinsics.areEqual(this.items, ((NoAvailability3) obj).items)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "NoAvailability(items=" + this.items + ")";
    }

    /**
     * The caller's list is stored directly, so later changes to that list show up here and change
     * the hash.
     */
    public NoAvailability3(ArrayList<kotlin.Pair<Object, Object>> arrayList) {
        super(0);
        this.items = arrayList;
    }
}
