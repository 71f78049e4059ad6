package unnamed;

/**
 * One way a refund can be paid back (cash, card, gift card, store credit and so on), built for one
 * original payment of the invoice being refunded. Each kind is a subclass holding the details of
 * the payment it refunds.
 */
public abstract class Payment2 {

    public abstract PaymentToRefundDetails getPaymentDetails();

    /** The invoice payment this way of refunding pays back (its details: method name, index on the invoice). */
    public final PaymentToRefundDetails getInvoicePayment() {
        return getPaymentDetails();
    }

    /** The payment method the refund is paid back through. */
    public final PaymentMethod getPaymentMethod() {
        PaymentToRefundDetails details = getPaymentDetails();
        return new PaymentMethod(details.mappedPaymentMethodId, details.paymentMethodName);
    }

    /** A payment method by id and name. */
    public static final class PaymentMethod {
        public final int id;
        public final String name;

        public PaymentMethod(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public final int getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }
    }
}
