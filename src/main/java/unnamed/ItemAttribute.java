package unnamed;

import java.util.Objects;

/**
 * One payment on an invoice: a CovaPay cashless ATM payment ("CovaPayCashlessATM"): the stored
 * label, reference and detail, with its index among the invoice's payments and its payment details
 * (CartMappers.toInvoice builds it from the stored payment row).
 */
public final class ItemAttribute extends PaymentResult {
    public final int index;
    public final String value;
    public final String matchId;
    public final String key;
    public final ExcessPayment settings;

    public ItemAttribute(int index, String value, String matchId, String key, ExcessPayment settings) {
        super(0);
        this.index = index;
        this.value = value;
        this.matchId = matchId;
        this.key = key;
        this.settings = settings;
    }

    /** The payment with an integrated payment's values (DispatchLambda4 kind 24): mask as copy$default (bit 1 keeps the index). */
    public static ItemAttribute copyWith(ItemAttribute payment, String value, String matchId, String key, ExcessPayment settings, int mask) {
        return copy$default(payment, value, matchId, key, settings, mask);
    }

    /**
     * A copy with the given values; bit 1 of mask keeps the index and each next bit keeps the
     * next value (value, matchId, key, settings) of payment instead of the argument.
     */
    public static ItemAttribute copy$default(ItemAttribute payment, String value, String matchId, String key, ExcessPayment settings, int mask) {
        String newValue = (mask & 2) != 0 ? payment.value : value;
        String newMatchId = (mask & 4) != 0 ? payment.matchId : matchId;
        String newKey = (mask & 8) != 0 ? payment.key : key;
        ExcessPayment newSettings = (mask & 16) != 0 ? payment.settings : settings;
        return new ItemAttribute(payment.index, newValue, newMatchId, newKey, newSettings);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemAttribute)) {
            return false;
        }
        ItemAttribute that = (ItemAttribute) other;
        return this.index == that.index
                && Objects.equals(this.value, that.value)
                && Objects.equals(this.matchId, that.matchId)
                && Objects.equals(this.key, that.key)
                && Objects.equals(this.settings, that.settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, value, matchId, key, settings);
    }

    @Override
    public String toString() {
        return "ItemAttribute(index=" + this.index + ", value=" + this.value + ", matchId=" + this.matchId + ", key=" + this.key + ", settings=" + this.settings + ")";
    }

    /** The card number shown on receipts: the card number (key, the stored detail). */
    public final String getCardNumber() {
        return key;
    }

    /** The authorization code shown on receipts: the terminal's payment reference (value). */
    public final String getAuthorizationCode() {
        return value;
    }

    /** The card's last four digits the checkout's payment row shows: the stored detail (key). */
    public final String getLastFourDigits() {
        return key;
    }

    /** The card brand key the checkout's payment row hands to its card-type lookup: the card type (matchId). */
    public final String getCard() {
        return matchId;
    }
}
