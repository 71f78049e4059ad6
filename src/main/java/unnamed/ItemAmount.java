package unnamed;

/**
 * A payment of a refund (RefundInvoice.payments, the refund checkout's current refund payments):
 * one of its kinds (CovaPayAdyenPayment, CovaPayAdyenOnline, CovaPayDatacap, CustomerAccount2,
 * IntegratedCard, NonIntegratedCard and the tender kinds), each holding its PaymentDetails (amount,
 * payment method name, when and by whom it was taken). The kinds call this constructor with the
 * compiler's sealed-class marker.
 */
public abstract class ItemAmount {
    protected ItemAmount(int marker) {
    }
}
