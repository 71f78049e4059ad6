package unnamed;

/**
 * One payment taken on an invoice. Each kind of payment extends this; the payment rules in
 * PaymentPlanner branch on the kind.
 */
public abstract class PaymentResult {

    private PaymentResult() {
    }

    public PaymentResult(int sc) {
        this();
    }
}
