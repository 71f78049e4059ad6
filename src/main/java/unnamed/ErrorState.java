package unnamed;

import com.dorlelia.pos.fragments.checkoutV2.covapay.PaymentState;
import kotlin.jvm.internal.Intrinsics;

/**
 * A payment the terminal reported as declined, with the terminal's message. The payment dialog
 * reports it as a cancellation with that message (IntegratedPaymentDialogPaymentFlow).
 */
public final class ErrorState extends PaymentState {
    public final String errorMessage;

    public ErrorState(String errorMessage) {
        super(0);
        errorMessage.getClass();
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorState)) return false;
        return Intrinsics.areEqual(errorMessage, ((ErrorState) o).errorMessage);
    }

    @Override
    public final int hashCode() {
        return errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorState(errorMessage=" + errorMessage + ")";
    }
}
