package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.FragmentPlatformTask;

import java.math.BigDecimal;

/**
 * Base of the cash transfer dialogs (CashTransferDialog): a dialog fragment that saves its entry
 * through task (EditableFragment). Its save button takes the typed amount as the transfer amount;
 * validateView gives the entry's errors, "" when it has none (subclasses add theirs), and an entry
 * with errors is not saved but its errors are shown; saveView sends the entry; successMessageRes
 * names the message for a completed save. Once the save has succeeded editing finishes: the
 * manage-cash dialog the form shows in (ManageCashDialog) is dismissed, which its screen hears
 * (SafeContent turns its Manage cash button on again).
 */
public abstract class SaveableDialog extends EditableFragment {
    public int successMessageRes;
    public PaymentMethodSource paymentMethodService;
    public BigDecimal transferAmount = BigDecimal.ZERO;
    public final FragmentPlatformTask task = new FragmentPlatformTask(this);
    public EditText amountField;
    public View saveButton;

    public BigDecimal getTransferAmount() {
        return transferAmount;
    }

    /** "Amount required" while no amount is typed (DrawerTransferFragment adds its own to it). */
    public String validateView() {
        return transferAmount.signum() > 0 ? "" : getString(R.string.cash_mgmt_amount_required);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        amountField = view.findViewById(R.id.amount);
        saveButton = view.findViewById(R.id.btnSave);
        messageBoxParent = this;
        saveButton.setOnClickListener(v -> {
            transferAmount = EditableFragment.amountOf(amountField);
            String errors = validateView();
            if (!StringUtils.isBlank(errors)) {
                MessageDisplay.displayErrorText(errors, this, null);
                return;
            }
            completedMessageId = successMessageRes;
            saveView();
        });
    }

    @Override
    public void finishEditing() {
        ((DialogInterface) requireParentFragment()).dismiss();
    }

    @Override
    public void enableButtons() {
    }
}
