/*
 * Immutable event holding a customer list and a ScannedIdentificationModel, both required
 * non-null, with equality over those two fields.
 */
package unnamed;

import com.dorlelia.pos.models.customer.ScannedIdentificationModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToCustomerSearchEvent {
    public final List customers;
    public final ScannedIdentificationModel scanData;

    static {
        // Reads ScannedIdentificationModel.$stable and discards the value.
        int stable = ScannedIdentificationModel.$stable;
    }

    public NavigateToCustomerSearchEvent(List customers, ScannedIdentificationModel scanData) {
        customers.getClass();
        scanData.getClass();
        this.customers = customers;
        this.scanData = scanData;
    }

    /**
     * clearOrder is not a field, so only customers and scanData decide equality.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof NavigateToCustomerSearchEvent)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.customers, ((NavigateToCustomerSearchEvent) o).customers)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.scanData, ((NavigateToCustomerSearchEvent) o).scanData)) {
                return false;
            }

            return true;
        }

        return true;
    }

    /**
     * The trailing 1231 is Boolean.hashCode(true), a constant term, so equal events still hash
     * alike.
     */
    public final int hashCode() {
        // clearOrder is always true
        return ((this.customers.hashCode() * 31 + this.scanData.hashCode()) * 31 + 1231);
    }

    /**
     * clearOrder=true is printed as fixed text.
     */
    public final String toString() {
        return "NavigateToCustomerSearchEvent(customers=" + this.customers + ", scanData=" + this.scanData + ", clearOrder=true)";
    }
}
