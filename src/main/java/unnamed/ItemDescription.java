package unnamed;

import java.util.Objects;

/**
 * One payment on an invoice: a CovaPay Adyen payment ("CovaPayAdyen"): the stored label, reference
 * and detail, with its index among the invoice's payments and its payment details
 * (CartMappers.toInvoice builds it from the stored payment row). isManualEntry: the card is keyed in
 * at the terminal instead of presented (the payment selection's "MOTO (integrated)" method, where
 * "Integrated Card Payment" is presented; CovaPayPaymentGetter asks the terminal to allow manual entry
 * for it). The stored and sent payments carry no such flag, so they are not manual entries.
 */
public final class ItemDescription extends PaymentResult {
    public final int index;
    public final String description;
    public final String ref;
    public final String value;
    public final ExcessPayment settings;
    public final boolean isManualEntry;

    public ItemDescription(int index, String description, String ref, String value, ExcessPayment settings) {
        this(index, description, ref, value, settings, false);
    }

    public ItemDescription(int index, String description, String ref, String value, ExcessPayment settings, boolean isManualEntry) {
        super(0);
        this.index = index;
        this.description = description;
        this.ref = ref;
        this.value = value;
        this.settings = settings;
        this.isManualEntry = isManualEntry;
    }

    /**
     * The payment with an integrated payment's values (DispatchLambda4 kind 24): mask as copy$default
     * (bit 1 keeps the index); the terminal's refund type goes to the slot copy$default does not keep.
     */
    public static ItemDescription copyWith(ItemDescription payment, String description, String ref, String value, ExcessPayment settings, net.elrozo.domain.refund.RefundType refundType, int mask) {
        return copy$default(payment, description, ref, value, settings, refundType, mask);
    }

    /**
     * A copy with the given values; bit 1 of mask keeps the index and each next bit keeps the
     * next value (description, ref, value, settings) of payment instead of the argument; the value
     * after settings has no field and is not used. The copy keeps the payment's manual entry.
     */
    public static ItemDescription copy$default(ItemDescription payment, String description, String ref, String value, ExcessPayment settings, Object unused, int mask) {
        String newDescription = (mask & 2) != 0 ? payment.description : description;
        String newRef = (mask & 4) != 0 ? payment.ref : ref;
        String newValue = (mask & 8) != 0 ? payment.value : value;
        ExcessPayment newSettings = (mask & 16) != 0 ? payment.settings : settings;
        return new ItemDescription(payment.index, newDescription, newRef, newValue, newSettings, payment.isManualEntry);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemDescription)) {
            return false;
        }
        ItemDescription that = (ItemDescription) other;
        return this.index == that.index
                && Objects.equals(this.description, that.description)
                && Objects.equals(this.ref, that.ref)
                && Objects.equals(this.value, that.value)
                && Objects.equals(this.settings, that.settings)
                && this.isManualEntry == that.isManualEntry;
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, description, ref, value, settings, isManualEntry);
    }

    @Override
    public String toString() {
        return "ItemDescription(index=" + this.index + ", description=" + this.description + ", ref=" + this.ref + ", value=" + this.value + ", settings=" + this.settings + ", isManualEntry=" + this.isManualEntry + ")";
    }

    /** The card number shown on receipts: the card number (value, the stored detail). */
    public final String getCardNumber() {
        return value;
    }

    /** The authorization code shown on receipts: the terminal's payment reference (description). */
    public final String getAuthorizationCode() {
        return description;
    }

    /** The card's last four digits the checkout's payment row shows: the stored detail (value). */
    public final String getLastFourDigits() {
        return value;
    }

    /** The card brand key the checkout's payment row hands to its card-type lookup: the card type (ref). */
    public final String getCard() {
        return ref;
    }
}
