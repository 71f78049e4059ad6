package unnamed;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;

/**
 * Finds the id of the location's cash payment method through the app's payment method utilities
 * (as CashOut does), so a cash management state can total its cash.
 */
public final class CashMethodResolver {
    /** Throws POSException when the location has no enabled cash method. */
    public int getCashMethodId() throws POSException {
        PaymentMethodUtilities utils = (PaymentMethodUtilities) ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).paymentMethodUtilitiesProvider.get();
        return utils.getCashMethodId();
    }
}
