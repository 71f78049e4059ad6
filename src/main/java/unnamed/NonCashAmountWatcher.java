package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dorlelia.pos.fragments.content.cashManagement.NonCashOutContent;
import com.dorlelia.pos.models.cashmanagement.PaymentDetail;
import com.dorlelia.pos.models.payments.MappedPaymentMethod;

import java.math.BigDecimal;

/**
 * The amount field of one non-cash payment method's row on the cash-out count (NonCashOutContent.addPaymentTypeRow): on every
 * edit the amount typed goes into that method's entry of the cash-out model's non-cash payments (the entry the row made for it,
 * found by payment type id), and the totals are recomputed (NonCashOutContent's static getCashOutModel/refreshTotals, which
 * exist for it). Blank or unreadable text counts as no amount (zero).
 */
public final class NonCashAmountWatcher implements TextWatcher {
    public final NonCashOutContent content;
    public final MappedPaymentMethod paymentMethod;
    public final EditText amountField;

    public NonCashAmountWatcher(NonCashOutContent content, MappedPaymentMethod paymentMethod, EditText amountField) {
        this.content = content;
        this.paymentMethod = paymentMethod;
        this.amountField = amountField;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        BigDecimal amount;
        try {
            String text = amountField.getText().toString().trim();
            amount = text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        for (PaymentDetail detail : NonCashOutContent.getCashOutModel(content).getCashOut().getNonCashPayments()) {
            if (detail.getPaymentTypeId() == paymentMethod.Id) {
                detail.setAmount(amount);
                break;
            }
        }
        NonCashOutContent.refreshTotals(content);
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
