/*
 * A value object for a refund that holds an invoice id, a receipt number, an optional creation
 * time and its line items. equals, hashCode and toString each cover all four fields.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class RefundDetails {
    public final Uuid invoiceId;
    public final String receiptNumber;
    public final OffsetInstant createdOn;
    public final ArrayList lineItems;

    public RefundDetails(Uuid invoiceId, String receiptNumber, OffsetInstant createdOn, ArrayList lineItems) {
        this.invoiceId = invoiceId;
        this.receiptNumber = receiptNumber;
        this.createdOn = createdOn;
        this.lineItems = lineItems;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefundDetails)) {
            return false;
        }
        RefundDetails other = (RefundDetails) obj;
        // createdOn goes through Intrinsics.areEqual because it may be null; the other three
        // fields are dereferenced, so a null invoiceId, receiptNumber or lineItems in this object
        // throws NullPointerException.
        return this.invoiceId.equals(other.invoiceId) && this.receiptNumber.equals(other.receiptNumber)
                && Intrinsics.areEqual(this.createdOn, other.createdOn) && this.lineItems.equals(other.lineItems);
    }

    public final int hashCode() {
        int w = ViewModelExtensions2.combineHash(this.invoiceId.hashCode() * 31, 31, this.receiptNumber);
        OffsetInstant offsetInstant = this.createdOn;
        // A null createdOn adds 0; the running sum is multiplied by 31 before the lineItems hash
        // is added, so fields combine in the same order that equals compares them.
        return this.lineItems.hashCode() + ((w + (offsetInstant == null ? 0 : offsetInstant.hashCode())) * 31);
    }

    public final String toString() {
        // The receipt number is rendered through ReceiptNumber.asString, not appended directly.
        String receipt = ReceiptNumber.asString(this.receiptNumber);
        StringBuilder builder = MessageFormatter.join("RefundDetails(invoiceId=", CoroutineRunner.formatUuid(this.invoiceId), ", receiptNumber=", receipt, ", createdOn=");
        builder.append(this.createdOn);
        builder.append(", lineItems=");
        builder.append(this.lineItems);
        builder.append(")");
        return builder.toString();
    }
}
