package unnamed;

import java.util.Objects;

/**
 * One payment on an invoice: a CovaPay Adyen online payment (the sales service's
 * "CovaPayAdyenOnline"): the stored label (code), reference (label) and detail (text, the card's
 * last digits), with its index among the invoice's payments and its payment details, as its
 * sibling ItemDescription holds a CovaPay Adyen terminal payment. PaymentPlanner requires all three
 * texts; the delivery receipt shows text as the card's last digits.
 */
public final class AdyenOnlinePayment extends PaymentResult {
    public final int index;
    public final String code;
    public final String label;
    public final String text;
    public final ExcessPayment settings;

    public AdyenOnlinePayment(int index, String code, String label, String text, ExcessPayment settings) {
        super(0);
        this.index = index;
        this.code = code;
        this.label = label;
        this.text = text;
        this.settings = settings;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdyenOnlinePayment)) {
            return false;
        }
        AdyenOnlinePayment that = (AdyenOnlinePayment) other;
        return this.index == that.index
                && Objects.equals(this.code, that.code)
                && Objects.equals(this.label, that.label)
                && Objects.equals(this.text, that.text)
                && Objects.equals(this.settings, that.settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, code, label, text, settings);
    }

    @Override
    public String toString() {
        return "AdyenOnlinePayment(index=" + index + ", code=" + code + ", label=" + label + ", text=" + text
                + ", settings=" + settings + ")";
    }

    /** The card's last four digits the checkout's payment row shows: the stored detail (text). */
    public final String getLastFourDigits() {
        return text;
    }

    /** The card brand key the checkout's payment row hands to its card-type lookup: the stored label (code). */
    public final String getCard() {
        return code;
    }

    /**
     * A copy with the given texts and payment details, in the compiled copy's form (DispatchLambda4 applies
     * an integrated payment's result so): each set bit of mask keeps the payment's own value (1: the index,
     * 2: code, 4: label, 8: text, 16: settings); the index, which no argument gives, is always kept.
     */
    public static AdyenOnlinePayment copyWith(AdyenOnlinePayment payment, String code, String label, String text,
            ExcessPayment settings, int mask) {
        return new AdyenOnlinePayment(payment.index,
                (mask & 2) != 0 ? payment.code : code,
                (mask & 4) != 0 ? payment.label : label,
                (mask & 8) != 0 ? payment.text : text,
                (mask & 16) != 0 ? payment.settings : settings);
    }
}
