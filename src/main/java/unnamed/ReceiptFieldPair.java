package unnamed;

import java.util.Objects;

/**
 * One labelled row of a receipt: its label and its value as printed (a tax with its amount, a
 * discount with its amount, a payment with its card's last digits).
 */
public final class ReceiptFieldPair {
    public final String label;
    public final String value;

    public ReceiptFieldPair(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceiptFieldPair)) {
            return false;
        }
        ReceiptFieldPair that = (ReceiptFieldPair) other;
        return Objects.equals(label, that.label) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, value);
    }

    @Override
    public String toString() {
        return "ReceiptFieldPair(label=" + label + ", value=" + value + ")";
    }
}
