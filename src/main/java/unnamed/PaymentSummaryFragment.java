/*
 * Cash transaction screen whose submit starts a bank deposit from the safe.
 */
package unnamed;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.applicationServices.CashManagementApplicationService;
import com.dorlelia.pos.fragments.FragmentPlatformTask;

import java.math.BigDecimal;

public final class PaymentSummaryFragment extends CashTransactionBase {

    public CashManagementService transactionService;

    @Override
    public final void submit() {
        // Both services are looked up in the application graph on every submit and stored in
        // fields, replacing any earlier ones.
        SalesServiceLocator locator = (SalesServiceLocator) POSApplication.getInstance().getAppGraph();
        this.sessionService = (SessionService) locator.sessionServiceProvider.get();
        CashManagementService service = (CashManagementService) locator.cashManagementServiceProvider.get();
        this.transactionService = service;
        // A null cash management service throws NullPointerException before the deposit starts.
        service.getClass();
        // Amount, reference, note and task come from inherited state at call time.
        BigDecimal amount = getAmount();
        String referenceText = this.referenceText;
        String noteText = this.noteText;
        FragmentPlatformTask task = this.task;
        ((CashManagementApplicationService) service).bankDepositFromSafeAsync(amount, referenceText, noteText, task);
    }


}
