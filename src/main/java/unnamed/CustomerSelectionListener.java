/*
 * Declares two callbacks: launching a new customer from scanned identification data, or reporting
 * a selected customer's UUID, sales-limit flag and name.
 */
package unnamed;

import com.dorlelia.pos.models.customer.ScannedIdentificationModel;

import java.util.UUID;

public interface CustomerSelectionListener {
    void launchNewCustomer(ScannedIdentificationModel model);


    void onCustomerSelected(UUID customerID, boolean hasCustomSalesLimit, String putInternalName);
}
