package unnamed;

import java.util.Objects;

/**
 * One payment on an invoice: a CovaPay Breeo payment ("CovaPayBreeo"): the stored label, reference
 * and detail, with its index among the invoice's payments and its payment details
 * (CartMappers.toInvoice builds it from the stored payment row).
 */
public final class ItemNote extends PaymentResult {
    public final int index;
    public final String message;
    public final String customer;
    public final String storefront;
    public final ExcessPayment settings;

    public ItemNote(int index, String message, String customer, String storefront, ExcessPayment settings) {
        super(0);
        this.index = index;
        this.message = message;
        this.customer = customer;
        this.storefront = storefront;
        this.settings = settings;
    }

    /**
     * The payment with an integrated payment's values (DispatchLambda4 kind 24): mask as copy$default
     * (bit 1 keeps the index); the note keeps no refund type.
     */
    public static ItemNote copyWith(ItemNote payment, String message, String customer, String storefront, ExcessPayment settings, net.elrozo.domain.refund.RefundType refundType, int mask) {
        return copy$default(payment, message, customer, storefront, settings, mask);
    }

    /**
     * A copy with the given values; bit 1 of mask keeps the index and each next bit keeps the
     * next value (message, customer, storefront, settings) of payment instead of the argument.
     */
    public static ItemNote copy$default(ItemNote payment, String message, String customer, String storefront, ExcessPayment settings, int mask) {
        String newMessage = (mask & 2) != 0 ? payment.message : message;
        String newCustomer = (mask & 4) != 0 ? payment.customer : customer;
        String newStorefront = (mask & 8) != 0 ? payment.storefront : storefront;
        ExcessPayment newSettings = (mask & 16) != 0 ? payment.settings : settings;
        return new ItemNote(payment.index, newMessage, newCustomer, newStorefront, newSettings);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemNote)) {
            return false;
        }
        ItemNote that = (ItemNote) other;
        return this.index == that.index
                && Objects.equals(this.message, that.message)
                && Objects.equals(this.customer, that.customer)
                && Objects.equals(this.storefront, that.storefront)
                && Objects.equals(this.settings, that.settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, message, customer, storefront, settings);
    }

    @Override
    public String toString() {
        return "ItemNote(index=" + this.index + ", message=" + this.message + ", customer=" + this.customer + ", storefront=" + this.storefront + ", settings=" + this.settings + ")";
    }

    /** The card number shown on receipts: the card number (storefront, the stored detail). */
    public final String getCardNumber() {
        return storefront;
    }

    /** The authorization code shown on receipts: the terminal's payment reference (message). */
    public final String getAuthorizationCode() {
        return message;
    }

    /** The card's last four digits the checkout's payment row shows: the stored detail (storefront). */
    public final String getLastFourDigits() {
        return storefront;
    }

    /** The card brand key the checkout's payment row hands to its card-type lookup: the card type (customer). */
    public final String getCard() {
        return customer;
    }
}
