package unnamed;

import java.util.Objects;

/**
 * One payment on an invoice: an integrated gift card payment ("IntegratedGiftCard"): the stored
 * detail and reference, with its index among the invoice's payments and its payment details
 * (CartMappers.toInvoice builds it from the stored payment row).
 */
public final class FooterEntry extends PaymentResult {
    public final int index;
    public final ExcessPayment settings;
    public final String tenderType;
    public final String name;

    public FooterEntry(int index, ExcessPayment settings, String tenderType, String name) {
        super(0);
        this.index = index;
        this.settings = settings;
        this.tenderType = tenderType;
        this.name = name;
    }

    /**
     * A copy with the given values; bit 1 of mask keeps the index and each next bit keeps the
     * next value (tenderType, name, settings) of payment instead of the argument.
     */
    public static FooterEntry copy$default(FooterEntry payment, String tenderType, String name, ExcessPayment settings, int mask) {
        String newTenderType = (mask & 2) != 0 ? payment.tenderType : tenderType;
        String newName = (mask & 4) != 0 ? payment.name : name;
        ExcessPayment newSettings = (mask & 8) != 0 ? payment.settings : settings;
        return new FooterEntry(payment.index, newSettings, newTenderType, newName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FooterEntry)) {
            return false;
        }
        FooterEntry that = (FooterEntry) other;
        return this.index == that.index
                && Objects.equals(this.settings, that.settings)
                && Objects.equals(this.tenderType, that.tenderType)
                && Objects.equals(this.name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, settings, tenderType, name);
    }

    @Override
    public String toString() {
        return "FooterEntry(index=" + this.index + ", settings=" + this.settings + ", tenderType=" + this.tenderType + ", name=" + this.name + ")";
    }

    /** The card number shown on receipts: the gift card number (tenderType, the stored detail). */
    public final String getCardNumber() {
        return tenderType;
    }

    /** The authorization code shown on receipts: the authorization code (name, the stored reference). */
    public final String getAuthorizationCode() {
        return name;
    }
}
