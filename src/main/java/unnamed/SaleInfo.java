/*
 * Immutable value pairing an invoice id with a receipt number. The constructor's getClass checks
 * reject null for either field. equals, hashCode and toString all use both fields.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class SaleInfo {
    public final Uuid invoiceId;
    public final String receiptNumber;

    public SaleInfo(Uuid invoiceId, String receiptNumber) {
        invoiceId.getClass();
        receiptNumber.getClass();
        this.invoiceId = invoiceId;
        this.receiptNumber = receiptNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaleInfo)) {
            return false;
        }
        SaleInfo other = (SaleInfo) obj;
        if (!Intrinsics.areEqual(this.invoiceId, other.invoiceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptNumber, other.receiptNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an invoice hash of 2 and a receipt hash of 5 give 2 * 31 + 5 = 67.
        int result = this.invoiceId.hashCode() * 31;
        return this.receiptNumber.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The receipt number is printed through ReceiptNumber.format, not as the raw string.
        return ObjectUtils2.concatFive("SaleInfo(invoiceId=", String.valueOf(this.invoiceId), ", receiptNumber=", ReceiptNumber.format(this.receiptNumber), ")");
    }
}
