package unnamed;

import com.dorlelia.pos.checkout.payment.PaymentError;

/**
 * A payment error that carries its own text (PaymentStateHandler shows it as the dialog's title).
 */
public final class PaymentErrorWithMessage extends PaymentError {
    public final String message;

    public PaymentErrorWithMessage(String message) {
        super(0);
        this.message = message;
    }
}
