package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.applicationServices.CashManagementApplicationService;
import com.dorlelia.pos.models.cashmanagement.CashAdjustment;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;

/**
 * The safe's third cash option (OptionClickListener's default kind): cash added to or removed from the safe, with a
 * note, booked against the cash payment method at the current location (addCashToSafeAsync, removeCashFromSafeAsync).
 */
public final class DefaultOptionFragment extends CashTransactionBase {
    public CompoundButton removeCashButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.addremove_cash_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeCashButton = view.findViewById(R.id.rbRemoveCash);
    }

    @Override
    public void submit() {
        SalesServiceLocator locator = (SalesServiceLocator) POSApplication.getInstance().getAppGraph();
        CashManagementApplicationService service = (CashManagementApplicationService) locator.cashManagementServiceProvider.get();
        CashAdjustment adjustment = new CashAdjustment();
        // As the other cash forms: without a cash method id nothing is sent.
        try {
            adjustment.setCashPaymentMethodId(((PaymentMethodUtilities) locator.paymentMethodSourceProvider.get()).getCashMethodId());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        adjustment.setAmount(getAmount());
        adjustment.setNotes(noteText);
        adjustment.setEntityId(AppContext.instance.getCurrentLocation().Id);
        int companyId = AppContext.instance.getCurrentCompany().Id;
        if (removeCashButton.isChecked()) {
            service.removeCashFromSafeAsync(companyId, adjustment, task);
        } else {
            service.addCashToSafeAsync(companyId, adjustment, task);
        }
    }
}
