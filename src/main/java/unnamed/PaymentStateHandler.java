/*
 * Turns a payment error into an error dialog shown on the fragment's child fragment manager, then
 * returns Unit. The branches are tested in order. An error carrying a message shows that message.
 * A terminal that is not configured shows a main text and a second text. Silent errors show
 * nothing. Cancelled, Failed and PaymentTypeNotValid each show a fixed text. FailedWithErrorString
 * shows the generic failure text plus its own errorMessage. FailedWithoutError shows nothing. Any
 * other value calls Unreachable.noBranchMatched and returns null in place of Unit.
 */
package unnamed;

import com.dorlelia.pos.R;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.checkout.payment.PaymentError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentStateHandler implements Function0<Object> {
    public final PaymentError paymentState;
    public final Fragment fragment;

    public PaymentStateHandler(PaymentError paymentState, Fragment fragment) {
        this.paymentState = paymentState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PaymentError paymentError = this.paymentState;
        // This test comes before the equality checks, so any error that carries a message is shown
        // with that message.
        if (paymentError instanceof PaymentErrorWithMessage) {
            Class clazz$iv = SingleErrorDialog.class;
            SingleErrorDialog.SingleErrorDialogFactory dialogFactory = SingleErrorDialog.Companion;
            // In Kotlin's default-argument mask, 12 is 4 + 8, so the third and fourth parameters
            // take their defaults and the two nulls passed for them are ignored. Only the message
            // and the second text are used.
            SingleErrorDialog dialog = dialogFactory.newInstance$default(dialogFactory, ((PaymentErrorWithMessage) paymentError).message, null, null, null, 12);
            Fragment $this$showDialogFragment$iv = this.fragment;
            FragmentManager fragmentManager = $this$showDialogFragment$iv.getChildFragmentManager();
            // The dialog class travels with the dialog, and the same child manager fills both
            // manager arguments.
            MiscUtils.showDialogFragment(fragmentManager, clazz$iv, dialog, fragmentManager);
        } else if (Intrinsics.areEqual(paymentError, PaymentError.PaymentTerminalNotConfigured.INSTANCE)) {
            SingleErrorDialog.SingleErrorDialogFactory $this$b = SingleErrorDialog.Companion;
            String string2 = this.fragment.getString(R.string.sales_integrated_payment_terminal_not_configured);
            Class clazz = SingleErrorDialog.class;
            // This is the only branch that supplies the settings string as the dialog's second
            // text.
            SingleErrorDialog dialog2 = $this$b.newInstance$default($this$b, string2, this.fragment.getString(R.string.sales_integrated_payments_go_to_settings), null, null, 12);
            Fragment $this$showDialogFragment = this.fragment;
            FragmentManager fragmentManager2 = $this$showDialogFragment.getChildFragmentManager();
            MiscUtils.showDialogFragment(fragmentManager2, clazz, dialog2, fragmentManager2);
        } else if (!(paymentError instanceof SilentPaymentError)) {
            if (Intrinsics.areEqual(paymentError, PaymentError.Cancelled.INSTANCE)) {
                SingleErrorDialog.SingleErrorDialogFactory $this$b2 = SingleErrorDialog.Companion;
                String string3 = this.fragment.getString(R.string.sales_integrated_payments_cancelled_at_payment_terminal);
                Class clazz2 = SingleErrorDialog.class;
                SingleErrorDialog dialog3 = $this$b2.newInstance$default($this$b2, string3, null, null, null, 12);
                Fragment $this$showDialogFragment2 = this.fragment;
                FragmentManager fragmentManager3 = $this$showDialogFragment2.getChildFragmentManager();
                MiscUtils.showDialogFragment(fragmentManager3, clazz2, dialog3, fragmentManager3);
            } else if (Intrinsics.areEqual(paymentError, PaymentError.Failed.INSTANCE)) {
                SingleErrorDialog.SingleErrorDialogFactory $this$b3 = SingleErrorDialog.Companion;
                String string4 = this.fragment.getString(R.string.sales_integrated_payments_failed);
                Class clazz3 = SingleErrorDialog.class;
                SingleErrorDialog dialog4 = $this$b3.newInstance$default($this$b3, string4, null, null, null, 12);
                Fragment $this$showDialogFragment3 = this.fragment;
                FragmentManager fragmentManager4 = $this$showDialogFragment3.getChildFragmentManager();
                MiscUtils.showDialogFragment(fragmentManager4, clazz3, dialog4, fragmentManager4);
            } else if (Intrinsics.areEqual(paymentError, PaymentError.PaymentTypeNotValid.INSTANCE)) {
                SingleErrorDialog.SingleErrorDialogFactory $this$b4 = SingleErrorDialog.Companion;
                String string5 = this.fragment.getString(R.string.sales_integrated_payments_failed);
                Class clazz4 = SingleErrorDialog.class;
                SingleErrorDialog dialog5 = $this$b4.newInstance$default($this$b4, string5, null, null, null, 12);
                Fragment $this$showDialogFragment4 = this.fragment;
                FragmentManager fragmentManager5 = $this$showDialogFragment4.getChildFragmentManager();
                MiscUtils.showDialogFragment(fragmentManager5, clazz4, dialog5, fragmentManager5);
            } else if (paymentError instanceof FailedWithErrorString) {
                SingleErrorDialog.SingleErrorDialogFactory $this$b5 = SingleErrorDialog.Companion;
                FailedWithErrorString failedWithErrorString = (FailedWithErrorString) paymentError;
                String string6 = this.fragment.getString(R.string.sales_integrated_payments_failed);
                Class clazz5 = SingleErrorDialog.class;
                // The generic failure text is the main text and the error's own errorMessage is
                // the second text.
                SingleErrorDialog dialog6 = $this$b5.newInstance$default($this$b5, string6, failedWithErrorString.errorMessage, null, null, 12);
                Fragment $this$showDialogFragment5 = this.fragment;
                FragmentManager fragmentManager6 = $this$showDialogFragment5.getChildFragmentManager();
                MiscUtils.showDialogFragment(fragmentManager6, clazz5, dialog6, fragmentManager6);
            } else if (!Intrinsics.areEqual(paymentError, PaymentError.FailedWithoutError.INSTANCE)) {
                Unreachable.noBranchMatched();
                // This is the only path that returns null instead of Unit.
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
