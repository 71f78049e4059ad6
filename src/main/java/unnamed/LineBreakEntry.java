package unnamed;

import java.util.Objects;

/**
 * One payment on an invoice: a payment of another kind ("Other"), with its index among the
 * invoice's payments and its payment details (CartMappers.toInvoice builds it from the stored
 * payment row).
 */
public final class LineBreakEntry extends PaymentResult {
    public final int index;
    public final ExcessPayment settings;

    public LineBreakEntry(int index, ExcessPayment settings) {
        super(0);
        this.index = index;
        this.settings = settings;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineBreakEntry)) {
            return false;
        }
        LineBreakEntry that = (LineBreakEntry) other;
        return this.index == that.index
                && Objects.equals(this.settings, that.settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, settings);
    }

    @Override
    public String toString() {
        return "LineBreakEntry(index=" + this.index + ", settings=" + this.settings + ")";
    }
}
