package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.FragmentPlatformTask;

import java.math.BigDecimal;

/**
 * Base of the safe's cash transaction forms (PaymentSummaryFragment, the bank deposit from the safe, and
 * DefaultOptionFragment, cash added to or removed from it): the amount, the reference (the deposit number) and the
 * note the form holds, the signed-in session, and the task its save runs through. The form's save button takes the
 * typed amount, reference and note and submits them; once the save has succeeded editing finishes: the manage-cash
 * dialog the form shows in (ManageCashDialog, ViewOptionHost.showOption) is dismissed, which its screen hears
 * (SafeContent turns its Manage cash button on again).
 */
public abstract class CashTransactionBase extends EditableFragment {
    public SessionService sessionService;
    public String referenceText = "";
    public String noteText = "";
    public BigDecimal amount = BigDecimal.ZERO;
    public final FragmentPlatformTask task = new FragmentPlatformTask(this);
    public EditText amountField;
    public EditText referenceField;
    public EditText noteField;
    public View saveButton;

    public BigDecimal getAmount() {
        return amount;
    }

    /** Sends the form's amount, reference and note. */
    public abstract void submit();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bank_deposit_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        amountField = view.findViewById(R.id.amount);
        referenceField = view.findViewById(R.id.depositNumber);
        noteField = view.findViewById(R.id.note);
        saveButton = view.findViewById(R.id.btnSave);
        messageBoxParent = this;
        saveButton.setOnClickListener(v -> {
            amount = EditableFragment.amountOf(amountField);
            referenceText = referenceField == null ? "" : referenceField.getText().toString();
            noteText = noteField.getText().toString();
            saveView();
        });
    }

    @Override
    public void saveView() {
        submit();
    }

    @Override
    public void finishEditing() {
        ((DialogInterface) requireParentFragment()).dismiss();
    }

    @Override
    public void enableButtons() {
    }
}
