/*
 * Order state carrying a list of product key and product name pairs, and passing 0 to the
 * LegacyOrderState constructor. equals, hashCode and toString depend only on that list, so states
 * holding the same pairs in the same order are equal.
 */
package unnamed;

import java.util.ArrayList;

import net.elrozo.domain.cart.commands.orders.legacy.LegacyOrderState;
import kotlin.jvm.internal.Intrinsics;

public final class NoAvailability extends LegacyOrderState {
    public final ArrayList<kotlin.Pair<ProductUuidKey, ProductName>> items;

    public NoAvailability(ArrayList items) {
        super(0);
        // The list is kept by reference. equals accepts a null list, but hashCode throws on one.
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoAvailability)) {
            return false;
        }
        if (Intrinsics.areEqual(this.items, ((NoAvailability) obj).items)) {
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
}
