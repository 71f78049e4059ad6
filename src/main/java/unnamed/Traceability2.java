/*
 * Purchase-history variant that wraps a list of traceability provider amounts. Equality and
 * hashing depend only on that list, and toString renders it inside a
 * "Traceability(providerAmountToGauge=...)" wrapper.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class Traceability2 extends PurchaseHistory {
    public final java.util.List providerAmounts;

    public Traceability2(java.util.List providerAmounts) {
        // Passes 0 to the superclass constructor; the list is the only state this class adds.
        super(0);
        this.providerAmounts = providerAmounts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Traceability2)) return false;
        Traceability2 that = (Traceability2) other;
        // Intrinsics.areEqual is null-safe and otherwise delegates to List.equals, so two
        // instances are equal when their lists hold equal elements in the same order.
        return Intrinsics.areEqual(providerAmounts, that.providerAmounts);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's hash so equal lists give equal hashes, matching equals.
        return providerAmounts.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils2.concatWithList("Traceability(providerAmountToGauge=", ")", providerAmounts);
    }

    /** The traceability amounts that count on the gauge (TraceabilityProviderConversion). */
    public final java.util.List<TraceabilityProviderConversion> getEntries() {
        return this.providerAmounts;
    }
}
