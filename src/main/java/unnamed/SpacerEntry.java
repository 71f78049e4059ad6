package unnamed;

import java.util.Objects;

/**
 * One payment on an invoice: a CovaPay Stronghold payment ("CovaPayStronghold"): the stored
 * detail, with its index among the invoice's payments and its payment details
 * (CartMappers.toInvoice builds it from the stored payment row).
 */
public final class SpacerEntry extends PaymentResult {
    public final int index;
    public final String body;
    public final ExcessPayment settings;

    public SpacerEntry(int index, String body, ExcessPayment settings) {
        super(0);
        this.index = index;
        this.body = body;
        this.settings = settings;
    }

    /**
     * A copy with the given values; bit 1 of mask keeps the index and each next bit keeps the
     * next value (body, settings) of payment instead of the argument.
     */
    public static SpacerEntry copy$default(SpacerEntry payment, String body, ExcessPayment settings, int mask) {
        String newBody = (mask & 2) != 0 ? payment.body : body;
        ExcessPayment newSettings = (mask & 4) != 0 ? payment.settings : settings;
        return new SpacerEntry(payment.index, newBody, newSettings);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpacerEntry)) {
            return false;
        }
        SpacerEntry that = (SpacerEntry) other;
        return this.index == that.index
                && Objects.equals(this.body, that.body)
                && Objects.equals(this.settings, that.settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, body, settings);
    }

    @Override
    public String toString() {
        return "SpacerEntry(index=" + this.index + ", body=" + this.body + ", settings=" + this.settings + ")";
    }

    /** The card number shown on receipts: the card number (body, the stored detail). */
    public final String getCardNumber() {
        return body;
    }

    /** The authorization code shown on receipts: none: a Stronghold payment keeps only its detail. */
    public final String getAuthorizationCode() {
        return null;
    }

    /** The card's last four digits the checkout's payment row shows: the stored detail (body). */
    public final String getLastFourDigits() {
        return body;
    }
}
