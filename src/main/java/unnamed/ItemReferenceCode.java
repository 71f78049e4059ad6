package unnamed;

import java.util.Objects;

/**
 * One payment on an invoice: a CovaPay Datacap payment ("CovaPayDatacap"): the stored label,
 * reference and detail, with its index among the invoice's payments and its payment details
 * (CartMappers.toInvoice builds it from the stored payment row).
 */
public final class ItemReferenceCode extends PaymentResult {
    public final int index;
    public final String code;
    public final String saltData;
    public final String dataprovider;
    public final ExcessPayment settings;

    public ItemReferenceCode(int index, String code, String saltData, String dataprovider, ExcessPayment settings) {
        super(0);
        this.index = index;
        this.code = code;
        this.saltData = saltData;
        this.dataprovider = dataprovider;
        this.settings = settings;
    }

    /** The payment with an integrated payment's values (DispatchLambda4 kind 24): mask as copy$default (bit 1 keeps the index). */
    public static ItemReferenceCode copyWith(ItemReferenceCode payment, String code, String saltData, String dataprovider, ExcessPayment settings, int mask) {
        return copy$default(payment, code, saltData, dataprovider, settings, mask);
    }

    /**
     * A copy with the given values; bit 1 of mask keeps the index and each next bit keeps the
     * next value (code, saltData, dataprovider, settings) of payment instead of the argument.
     */
    public static ItemReferenceCode copy$default(ItemReferenceCode payment, String code, String saltData, String dataprovider, ExcessPayment settings, int mask) {
        String newCode = (mask & 2) != 0 ? payment.code : code;
        String newSaltData = (mask & 4) != 0 ? payment.saltData : saltData;
        String newDataprovider = (mask & 8) != 0 ? payment.dataprovider : dataprovider;
        ExcessPayment newSettings = (mask & 16) != 0 ? payment.settings : settings;
        return new ItemReferenceCode(payment.index, newCode, newSaltData, newDataprovider, newSettings);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemReferenceCode)) {
            return false;
        }
        ItemReferenceCode that = (ItemReferenceCode) other;
        return this.index == that.index
                && Objects.equals(this.code, that.code)
                && Objects.equals(this.saltData, that.saltData)
                && Objects.equals(this.dataprovider, that.dataprovider)
                && Objects.equals(this.settings, that.settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, code, saltData, dataprovider, settings);
    }

    @Override
    public String toString() {
        return "ItemReferenceCode(index=" + this.index + ", code=" + this.code + ", saltData=" + this.saltData + ", dataprovider=" + this.dataprovider + ", settings=" + this.settings + ")";
    }

    /** The card number shown on receipts: the card number (dataprovider, the stored detail). */
    public final String getCardNumber() {
        return dataprovider;
    }

    /** The authorization code shown on receipts: the terminal's payment reference (code). */
    public final String getAuthorizationCode() {
        return code;
    }

    /** The card's last four digits the checkout's payment row shows: the stored detail (dataprovider). */
    public final String getLastFourDigits() {
        return dataprovider;
    }

    /** The card brand key the checkout's payment row hands to its card-type lookup: the card type (saltData). */
    public final String getCard() {
        return saltData;
    }
}
