/*
 * Immutable pair of a customer UUID and a clear-order flag, compared and hashed over both fields.
 */
package unnamed;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToCustomerProfileEvent {
    public final boolean clearOrder;
    public final UUID customerId;

    public NavigateToCustomerProfileEvent(UUID customerId, boolean clearOrder) {
        // A null customer id throws NullPointerException here.
        customerId.getClass();
        this.clearOrder = clearOrder;
        this.customerId = customerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NavigateToCustomerProfileEvent) {
                NavigateToCustomerProfileEvent other = (NavigateToCustomerProfileEvent) obj;
                return Intrinsics.areEqual(customerId, other.customerId) && clearOrder == other.clearOrder;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, an id hashing to 10 with clearOrder true gives 10 * 31 + 1231 = 1541.
        return customerId.hashCode() * 31 + (clearOrder ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "NavigateToCustomerProfileEvent(customerId=" + this.customerId + ", clearOrder=" + clearOrder + ")";
    }
}
