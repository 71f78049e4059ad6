/*
 * Order event holding a list of items, with equality and hashing based on that list alone.
 */
package unnamed;

import java.util.ArrayList;

import net.elrozo.domain.cart.commands.orders.legacy.LegacyOrderEvent;
import kotlin.jvm.internal.Intrinsics;

public final class NoAvailability2 extends LegacyOrderEvent {
    public final ArrayList items;

    public NoAvailability2(ArrayList arrayList) {
        super(0);
        this.items = arrayList;
    }

    /**
     * Equal to itself or to another NoAvailability2 whose list is equal; Intrinsics.areEqual also
     * treats two null lists as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NoAvailability2) {
                NoAvailability2 noAvailability = (NoAvailability2) other;
                if (Intrinsics.areEqual(items, noAvailability.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals for non-null lists; items must not be null here.
        return items.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with NoAvailability(items=, then the list, then a closing parenthesis.
        return CommonUtils2.concatWithList("NoAvailability(items=", ")", items);
    }
}
