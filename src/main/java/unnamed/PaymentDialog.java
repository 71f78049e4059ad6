package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.DialogFragment;

/**
 * The integrated payment dialog's window (IntegratedPaymentDialogFragment.onCreateDialog): the payment
 * cannot be cancelled by the user, so Back does nothing; the dialog closes only when the view model
 * reports a result.
 */
public final class PaymentDialog extends Dialog {
    public PaymentDialog(DialogFragment fragment, Context context, int theme, byte kind) {
        super(context, theme);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the payment runs (the fragment is not cancelable).
    }
}
