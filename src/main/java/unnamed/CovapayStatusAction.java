/*
 * Zero-argument action that reports a payment failure to an IntegratedPaymentDialog. It reads the
 * error message from the FailureState held in holder.value, wraps it in an ErrorMessageResult and
 * passes that to the dialog's sendFailureResult.
 */
package unnamed;

import com.dorlelia.pos.fragments.checkoutV2.covapay.IntegratedPaymentDialog;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CovapayStatusAction implements Function0 {
    public final IntegratedPaymentDialog fragment;
    public final Failure holder;

    public CovapayStatusAction(IntegratedPaymentDialog integratedPaymentDialog, Failure failure) {
        this.fragment = integratedPaymentDialog;
        this.holder = failure;
    }

    @Override
    public final Object invoke() {
        // The cast requires holder.value to be a FailureState; otherwise ClassCastException is
        // thrown and nothing is sent.
        ErrorMessageResult errorMessageResult = new ErrorMessageResult(((FailureState) this.holder.value).errorMessage);
        IntegratedPaymentDialog.Companion companion = IntegratedPaymentDialog.Companion;
        this.fragment.sendFailureResult(errorMessageResult);
        return Unit.INSTANCE;
    }
}
