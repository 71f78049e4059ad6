package unnamed;

import java.util.Objects;

/**
 * One payment on an invoice: an integrated card payment ("IntegratedCard"): the stored reference
 * (its auth code) and the card number, with its index among the invoice's payments and its payment
 * details (CartMappers.toInvoice builds it from the stored payment row).
 */
public final class ItemName extends PaymentResult {
    public final int index;
    public final String text;
    public final long orderItemNumber;
    public final ExcessPayment settings;
    /** The card's last four digits as the stored payment keeps them (text), under the name the sale record's mapper reads (CovaSalesPayments' Last4Digits). */
    public final String customer;

    public ItemName(int index, String text, long orderItemNumber, ExcessPayment settings) {
        super(0);
        this.index = index;
        this.text = text;
        this.orderItemNumber = orderItemNumber;
        this.settings = settings;
        this.customer = text;
    }

    /**
     * A copy with the given values; bit 1 of mask keeps the index and each next bit keeps the
     * next value (text, orderItemNumber, settings) of payment instead of the argument.
     */
    public static ItemName copy$default(ItemName payment, String text, long orderItemNumber, ExcessPayment settings, int mask) {
        String newText = (mask & 2) != 0 ? payment.text : text;
        long newOrderItemNumber = (mask & 4) != 0 ? payment.orderItemNumber : orderItemNumber;
        ExcessPayment newSettings = (mask & 8) != 0 ? payment.settings : settings;
        return new ItemName(payment.index, newText, newOrderItemNumber, newSettings);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemName)) {
            return false;
        }
        ItemName that = (ItemName) other;
        return this.index == that.index
                && Objects.equals(this.text, that.text)
                && this.orderItemNumber == that.orderItemNumber
                && Objects.equals(this.settings, that.settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, text, orderItemNumber, settings);
    }

    @Override
    public String toString() {
        return "ItemName(index=" + this.index + ", text=" + this.text + ", orderItemNumber=" + this.orderItemNumber + ", settings=" + this.settings + ")";
    }

    /** The card number shown on receipts: the card number the terminal reported (orderItemNumber). */
    public final String getCardNumber() {
        return String.valueOf(orderItemNumber);
    }

    /** The authorization code shown on receipts: the authorization code (text). */
    public final String getAuthorizationCode() {
        return text;
    }

    /** The card's last four digits the checkout's payment row shows: the card's last digits the terminal reported (orderItemNumber), as the receipts show them. */
    public final String getLastFourDigits() {
        return String.valueOf(orderItemNumber);
    }
}
