/*
 * Value holder for a receipt; its equality and hash follow the wrapped receipt.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardReceiptHolder implements InvoiceRecord {

    public final Receipt receipt;

    public GiftCardReceiptHolder(Receipt receipt) {
        this.receipt = receipt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftCardReceiptHolder)) {
            return false;
        }
        GiftCardReceiptHolder other = (GiftCardReceiptHolder) obj;
        // Intrinsics.areEqual tolerates a null receipt on either side.
        if (!Intrinsics.areEqual(this.receipt, other.receipt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Unlike equals, this requires a non-null receipt, or it throws NullPointerException.
        return this.receipt.hashCode();
    }

    public final String toString() {
        return "GiftCardReceiptDataHolder(receipt=" + this.receipt + ")";
    }
}
