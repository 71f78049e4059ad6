package unnamed;

import kotlin.uuid.Uuid;
import java.util.Objects;

/**
 * One payment on an invoice: a payment taken from the customer's account ("CustomerAccount"): the
 * account's customer id, with its index among the invoice's payments and its payment details
 * (CartMappers.toInvoice builds it from the stored payment row).
 */
public final class HeaderEntry extends PaymentResult {
    public final int index;
    public final Uuid uuid;
    public final ExcessPayment settings;

    public HeaderEntry(int index, Uuid uuid, ExcessPayment settings) {
        super(0);
        this.index = index;
        this.uuid = uuid;
        this.settings = settings;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderEntry)) {
            return false;
        }
        HeaderEntry that = (HeaderEntry) other;
        return this.index == that.index
                && Objects.equals(this.uuid, that.uuid)
                && Objects.equals(this.settings, that.settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, uuid, settings);
    }

    @Override
    public String toString() {
        return "HeaderEntry(index=" + this.index + ", uuid=" + this.uuid + ", settings=" + this.settings + ")";
    }
}
