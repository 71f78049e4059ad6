/*
 * Immutable summary of one invoice: id, printable id, total, payment types, location, creator,
 * creation time and three status flags, all set once by the constructor. Only the id, the
 * printable id and two of the flags are exposed through SummaryRecord getters; the other values
 * are read as public fields. equals, hashCode and toString cover all eleven fields, so two
 * summaries holding the same values compare equal and hash alike.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceSummary implements SummaryRecord {
    public final Uuid id;
    public final BigDecimal invoiceTotal;
    public final boolean isPaidOrder;
    public final boolean isUnvalidatedSummary;
    public final boolean isUploaded;
    public final String createdByUser;
    /**
     * Creation time kept as the text given; nothing here parses it.
     */
    public final String createdDateUtc;
    public final String locationName;
    /**
     * Payment types held as one string, not as a list.
     */
    public final String paymentTypes;
    public final int locationId;
    public final String printableId;

    public InvoiceSummary(Uuid id, String printableId, BigDecimal invoiceTotal, String paymentTypes, int locationId, String locationName, String createdByUser, String createdDateUtc, boolean isUnvalidatedSummary, boolean isUploaded, boolean isPaidOrder) {
        this.id = id;
        this.printableId = printableId;
        this.invoiceTotal = invoiceTotal;
        this.paymentTypes = paymentTypes;
        this.locationId = locationId;
        this.locationName = locationName;
        this.createdByUser = createdByUser;
        this.createdDateUtc = createdDateUtc;
        this.isUnvalidatedSummary = isUnvalidatedSummary;
        this.isUploaded = isUploaded;
        this.isPaidOrder = isPaidOrder;
    }

    @Override
    public Uuid getId() {
        return this.id;
    }

    @Override
    public String getPrintableId() {
        return this.printableId;
    }

    @Override
    public boolean isUnvalidatedSummary() {
        return this.isUnvalidatedSummary;
    }

    @Override
    public boolean isUploaded() {
        return this.isUploaded;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels are capitalised for the first eight fields and use the field names for the three
        // flags, so the text does not match the property names exactly.
        sb.append("InvoiceSummary(");
        sb.append("Id=");
        sb.append(this.id);
        sb.append(", PrintableId=");
        sb.append(this.printableId);
        sb.append(", InvoiceTotal=");
        sb.append(this.invoiceTotal);
        sb.append(", PaymentTypes=");
        sb.append(this.paymentTypes);
        sb.append(", LocationId=");
        sb.append(this.locationId);
        sb.append(", LocationName=");
        sb.append(this.locationName);
        sb.append(", CreatedByUser=");
        sb.append(this.createdByUser);
        sb.append(", CreatedDateUtc=");
        sb.append(this.createdDateUtc);
        sb.append(", isUnvalidatedSummary=");
        sb.append(this.isUnvalidatedSummary);
        sb.append(", isUploaded=");
        sb.append(this.isUploaded);
        sb.append(", isPaidOrder=");
        sb.append(this.isPaidOrder);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Data-class style hash: each field is folded in as h*31 + fieldHash, with booleans as
        // 1231 for true and 1237 for false. Every object field is dereferenced, so a null in any
        // of them throws NullPointerException here. Example: an id hash of 5 and a printableId
        // hash of 2 give 5*31+2 = 157 before the total is folded in.
        return (((((((((((((((((((this.id.hashCode() * 31) + this.printableId.hashCode()) * 31) + this.invoiceTotal.hashCode()) * 31) + this.paymentTypes.hashCode()) * 31) + this.locationId) * 31) + this.locationName.hashCode()) * 31) + this.createdByUser.hashCode()) * 31) + this.createdDateUtc.hashCode()) * 31) + (this.isUnvalidatedSummary ? 1231 : 1237)) * 31) + (this.isUploaded ? 1231 : 1237)) * 31) + (this.isPaidOrder ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceSummary)) {
            return false;
        }
        InvoiceSummary invoiceSummary = (InvoiceSummary) obj;
        // Compares field by field in declaration order and stops at the first mismatch;
        // paymentTypes and locationName call equals directly and so need a non-null receiver,
        // while Intrinsics.areEqual also treats two nulls as equal.
        return Intrinsics.areEqual(this.id, invoiceSummary.id) && Intrinsics.areEqual(this.printableId, invoiceSummary.printableId) && Intrinsics.areEqual(this.invoiceTotal, invoiceSummary.invoiceTotal) && this.paymentTypes.equals(invoiceSummary.paymentTypes) && this.locationId == invoiceSummary.locationId && this.locationName.equals(invoiceSummary.locationName) && Intrinsics.areEqual(this.createdByUser, invoiceSummary.createdByUser) && Intrinsics.areEqual(this.createdDateUtc, invoiceSummary.createdDateUtc) && this.isUnvalidatedSummary == invoiceSummary.isUnvalidatedSummary && this.isUploaded == invoiceSummary.isUploaded && this.isPaidOrder == invoiceSummary.isPaidOrder;
    }
}
