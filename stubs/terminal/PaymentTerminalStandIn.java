/*
 * Stand-in for a CovaPay card payment terminal (the reader at the till that the customer taps, inserts or swipes a card
 * on): the payment service hands it each payment it starts for the terminal's id, the terminal shows it, and the
 * customer's card approves it or the terminal declines it. Nothing is driven and no card is read: a test (as the
 * customer) presents a card or declines, and the payment service stand-in (backend.CheckoutSection) reads the outcome.
 */
package terminal;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PaymentTerminalStandIn {

    /** The terminals by their id, as the payment service addresses them. */
    private static final Map<String, PaymentTerminalStandIn> TERMINALS = new ConcurrentHashMap<>();

    /** A payment the terminal was handed, and how it ended (Pending until the customer acts). */
    public static final class Payment {
        public final String id;
        public final BigDecimal amount;
        public volatile String outcome = "Pending";
        public volatile String cardType;
        public volatile String last4;
        public volatile String message;
        public volatile String reference;

        Payment(String id, BigDecimal amount) {
            this.id = id;
            this.amount = amount;
        }
    }

    private final String id;
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    private long approvals;

    private PaymentTerminalStandIn(String id) {
        this.id = id;
    }

    /** The terminal with this id (the one set up at a till). */
    public static PaymentTerminalStandIn named(String id) {
        return TERMINALS.computeIfAbsent(id, PaymentTerminalStandIn::new);
    }

    /** Shows a payment on the terminal; a payment id it was already handed is the same payment. */
    public synchronized Payment start(String paymentId, BigDecimal amount) {
        return payments.computeIfAbsent(paymentId, key -> new Payment(key, amount));
    }

    /** The payment handed to the terminal under this id, or null. */
    public synchronized Payment payment(String paymentId) {
        return payments.get(paymentId);
    }

    /** The payment the terminal shows now (the last one still pending), or null. */
    public synchronized Payment waiting() {
        Payment shown = null;
        for (Payment payment : payments.values()) {
            if (payment.outcome.equals("Pending")) {
                shown = payment;
            }
        }
        return shown;
    }

    /** The customer's card on the terminal: the payment shown is approved for its amount with the card's type and digits. */
    public synchronized Payment presentCard(String cardType, String last4) {
        Payment payment = waiting();
        if (payment == null) {
            throw new IllegalStateException("terminal " + id + " shows no payment");
        }
        payment.cardType = cardType;
        payment.last4 = last4;
        payment.reference = id + "-" + (++approvals);
        payment.outcome = "Approved";
        return payment;
    }

    /** The terminal declines the payment shown (the card's issuer refused it), with its reason. */
    public synchronized Payment decline(String reason) {
        Payment payment = waiting();
        if (payment == null) {
            throw new IllegalStateException("terminal " + id + " shows no payment");
        }
        payment.message = reason;
        payment.outcome = "Declined";
        return payment;
    }
}
