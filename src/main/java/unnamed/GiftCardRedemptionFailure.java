/*
 * Value object for a failed gift card redemption that carries the receipt and an error message,
 * either of which may be null. equals, hashCode and toString are all built from these two fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardRedemptionFailure extends AbstractFailure {
    public final Receipt receiptData;
    public final String errorMessage;

    public GiftCardRedemptionFailure(Receipt receiptData, String errorMessage) {
        super(0);
        this.receiptData = receiptData;
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check short-circuits, and the field comparisons use Intrinsics.areEqual, so
        // two null receipts or two null messages count as equal.
        if (this == other) return true;

        if (!(other instanceof GiftCardRedemptionFailure)) return false;

        GiftCardRedemptionFailure obj = (GiftCardRedemptionFailure) other;
        if (!Intrinsics.areEqual(this.receiptData, obj.receiptData)) return false;

        if (!Intrinsics.areEqual(this.errorMessage, obj.errorMessage)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The receipt contributes through its lines field, and a null receipt or message
        // contributes 0. The result is 31 * receiptHash + messageHash. For example, a null receipt
        // with message "x" gives 0 * 31 + 120 = 120.
        int result = this.receiptData == null ? 0 : this.receiptData.lines.hashCode();
        result = result * 31;
        String message = this.errorMessage;
        result += message == null ? 0 : message.hashCode();
        return result;
    }

    /** The receipt the processor returned with the failed redemption, as the tender reads it (may be null). */
    public final Receipt getReceipt() {
        return this.receiptData;
    }

    @Override
    public String toString() {
        // Prints both fields, showing null as the text null, e.g.
        // GiftCardRedemptionFailure(receiptData=null, errorMessage=x).
        return "GiftCardRedemptionFailure(receiptData=" + this.receiptData + ", errorMessage=" + this.errorMessage + ')';
    }
}
