package unnamed;

import com.dorlelia.pos.checkout.payment.PaymentError;

/**
 * A payment error the user is not told about (PaymentStateHandler shows no dialog for it).
 */
public final class SilentPaymentError extends PaymentError {
    public static final SilentPaymentError INSTANCE = new SilentPaymentError();

    private SilentPaymentError() {
        super(0);
    }
}
