package unnamed;

import android.view.View;

import com.dorlelia.pos.fragments.FragmentPlatformTask;

import java.math.BigDecimal;

/**
 * Base of the cash dialogs that confirm an amount (CashDropDialog): saveView sends the entry with
 * task; once the task has succeeded editing finishes through onConfirm, and when it ends the
 * confirm button is enabled again. closeCallback hears how the dialog closed.
 */
public abstract class ConfirmDialogBase extends EditableFragment {
    public PaymentMethodsProvider paymentMethodProvider;
    public DialogCloseCallback closeCallback;
    public View confirmButton;
    public BigDecimal amount = BigDecimal.ZERO;
    public final FragmentPlatformTask task = new FragmentPlatformTask(this);

    public BigDecimal getAmount() {
        return amount;
    }

    public abstract void onConfirm();

    public abstract void enableConfirm();

    @Override
    public void finishEditing() {
        onConfirm();
    }

    @Override
    public void enableButtons() {
        enableConfirm();
    }
}
