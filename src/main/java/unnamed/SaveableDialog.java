package unnamed;

import com.dorlelia.pos.fragments.FragmentPlatformTask;

import java.math.BigDecimal;

/**
 * Base of the cash transfer dialogs (CashTransferDialog): a dialog fragment that saves its entry
 * through task (EditableFragment). validateView gives the entry's errors, "" when it has none
 * (subclasses add theirs); saveView sends the entry; successMessageRes names the message for a
 * completed save; the transfer amount is the entered amount, zero until one is entered.
 * Once the save has succeeded editing finishes and the dialog closes.
 */
public abstract class SaveableDialog extends EditableFragment {
    public int successMessageRes;
    public PaymentMethodSource paymentMethodService;
    public BigDecimal transferAmount = BigDecimal.ZERO;
    public final FragmentPlatformTask task = new FragmentPlatformTask(this);

    public BigDecimal getTransferAmount() {
        return transferAmount;
    }

    public String validateView() {
        return "";
    }

    @Override
    public void finishEditing() {
        dismiss();
    }

    @Override
    public void enableButtons() {
    }
}
