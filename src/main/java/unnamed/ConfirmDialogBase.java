package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.FragmentPlatformTask;

import java.math.BigDecimal;

/**
 * Base of the cash dialogs that confirm an amount (CashDropDialog): the confirm button takes the
 * typed amount and saveView sends the entry with task; once the task has succeeded editing
 * finishes through onConfirm, and when it ends the confirm button is enabled again. The cancel
 * button cancels the dialog. closeCallback hears how the dialog closed.
 */
public abstract class ConfirmDialogBase extends EditableFragment {
    public PaymentMethodsProvider paymentMethodProvider;
    public DialogCloseCallback closeCallback;
    public View confirmButton;
    public EditText amountField;
    public BigDecimal amount = BigDecimal.ZERO;
    public final FragmentPlatformTask task = new FragmentPlatformTask(this);

    public BigDecimal getAmount() {
        return amount;
    }

    public abstract void onConfirm();

    public abstract void enableConfirm();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        amountField = view.findViewById(R.id.amount);
        confirmButton = view.findViewById(R.id.btnConfirm);
        messageBoxParent = this;
        confirmButton.setOnClickListener(v -> {
            amount = EditableFragment.amountOf(amountField);
            saveView();
        });
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.cancel();
            }
        });
    }

    @Override
    public void finishEditing() {
        onConfirm();
    }

    @Override
    public void enableButtons() {
        enableConfirm();
    }
}
