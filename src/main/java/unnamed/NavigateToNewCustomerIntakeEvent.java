package unnamed;

import com.dorlelia.pos.models.customer.ScannedIdentificationModel;

/**
 * Bus event: open the new-customer intake in the customers console, filled from a scanned ID.
 */
public final class NavigateToNewCustomerIntakeEvent {
    public final ScannedIdentificationModel intakeData;

    public NavigateToNewCustomerIntakeEvent(ScannedIdentificationModel intakeData) {
        this.intakeData = intakeData;
    }
}
