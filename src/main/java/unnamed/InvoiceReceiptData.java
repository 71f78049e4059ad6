package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.datetime.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

/**
 * Snapshot of one receipt. Equality and hash cover every field, in declaration order.
 */
public final class InvoiceReceiptData {
    public final boolean isPendingDelivery;
    public final boolean isPendingOrder;
    public final String firstNameLastInitial;
    public final LocalDateTime date;
    public final String address;
    public final BatchHeader user;
    public final String deliverTo;
    public final LocalDateTime localReceiptDate;
    public final String tenderedBy;
    public final int tenderedById;
    public final ArrayList lineItems;
    public final boolean isTaxInclusive;
    public final DollarValue subTotal;
    public final BigDecimal preTaxInvoiceLineLevelDiscountTotal;
    public final ArrayList taxesMap;
    public final BigDecimal totalTaxExemption;
    public final ArrayList loyaltyRewards;
    public final DollarValue total;
    public final String receiptNumber;
    public final ArrayList payments;
    public final BigDecimal changeDue;
    public final Long loyaltyBalance;
    public final Long loyaltyPointsEarned;
    public final String referencedRefundMessage;
    public final String locationComments;
    public final Integer locationId;
    public final LinkedHashMap catalogItemDetails;

    /**
     * Only tenderedBy and subTotal are null-checked here. equals and hashCode also dereference
     * firstNameLastInitial, date, user, localReceiptDate, lineItems, taxesMap, loyaltyRewards,
     * total, payments, locationId and catalogItemDetails directly, so those must be non-null for
     * those methods to work.
     */
    public InvoiceReceiptData(boolean isPendingDelivery, boolean isPendingOrder, String firstNameLastInitial, LocalDateTime date, String address, BatchHeader user, String deliverTo, LocalDateTime localReceiptDate, String tenderedBy, int tenderedById, ArrayList lineItems, boolean isTaxInclusive, DollarValue subTotal, BigDecimal preTaxInvoiceLineLevelDiscountTotal, ArrayList taxesMap, BigDecimal totalTaxExemption, ArrayList loyaltyRewards, DollarValue total, String receiptNumber, ArrayList payments, BigDecimal changeDue, Long loyaltyBalance, Long loyaltyPointsEarned, String referencedRefundMessage, String locationComments, Integer locationId, LinkedHashMap catalogItemDetails) {
        tenderedBy.getClass();
        subTotal.getClass();
        this.isPendingDelivery = isPendingDelivery;
        this.isPendingOrder = isPendingOrder;
        this.firstNameLastInitial = firstNameLastInitial;
        this.date = date;
        this.address = address;
        this.user = user;
        this.deliverTo = deliverTo;
        this.localReceiptDate = localReceiptDate;
        this.tenderedBy = tenderedBy;
        this.tenderedById = tenderedById;
        this.lineItems = lineItems;
        this.isTaxInclusive = isTaxInclusive;
        this.subTotal = subTotal;
        this.preTaxInvoiceLineLevelDiscountTotal = preTaxInvoiceLineLevelDiscountTotal;
        this.taxesMap = taxesMap;
        this.totalTaxExemption = totalTaxExemption;
        this.loyaltyRewards = loyaltyRewards;
        this.total = total;
        this.receiptNumber = receiptNumber;
        this.payments = payments;
        this.changeDue = changeDue;
        this.loyaltyBalance = loyaltyBalance;
        this.loyaltyPointsEarned = loyaltyPointsEarned;
        this.referencedRefundMessage = referencedRefundMessage;
        this.locationComments = locationComments;
        this.locationId = locationId;
        this.catalogItemDetails = catalogItemDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceReceiptData)) {
            return false;
        }
        InvoiceReceiptData other = (InvoiceReceiptData) obj;
        // Primitive flags are compared first, so mismatches are found before any object
        // comparison.
        if (this.isPendingDelivery != other.isPendingDelivery || this.isPendingOrder != other.isPendingOrder || !this.firstNameLastInitial.equals(other.firstNameLastInitial) || !this.date.equals(other.date)) {
            return false;
        }
        // Fields that may be null go through areEqual. Required fields call equals directly.
        if (!Intrinsics.areEqual(this.address, other.address)) {
            return false;
        }
        if (!this.user.equals(other.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliverTo, other.deliverTo)) {
            return false;
        }
        if (!this.localReceiptDate.equals(other.localReceiptDate) || !Intrinsics.areEqual(this.tenderedBy, other.tenderedBy) || this.tenderedById != other.tenderedById || !this.lineItems.equals(other.lineItems) || this.isTaxInclusive != other.isTaxInclusive || !Intrinsics.areEqual(this.subTotal, other.subTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preTaxInvoiceLineLevelDiscountTotal, other.preTaxInvoiceLineLevelDiscountTotal)) {
            return false;
        }
        if (!this.taxesMap.equals(other.taxesMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalTaxExemption, other.totalTaxExemption)) {
            return false;
        }
        if (!this.loyaltyRewards.equals(other.loyaltyRewards) || !this.total.equals(other.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptNumber, other.receiptNumber)) {
            return false;
        }
        if (!this.payments.equals(other.payments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeDue, other.changeDue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loyaltyBalance, other.loyaltyBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loyaltyPointsEarned, other.loyaltyPointsEarned)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referencedRefundMessage, other.referencedRefundMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationComments, other.locationComments)) {
            return false;
        }
        if (!this.locationId.equals(other.locationId) || !this.catalogItemDetails.equals(other.catalogItemDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false. For example, both false gives
        // (1237*31+1237)*31 = 1227104 before firstNameLastInitial is mixed in.
        int result = HashUtil.mixString(((this.isPendingDelivery ? 1231 : 1237) * 31 + (this.isPendingOrder ? 1231 : 1237)) * 31, 31, this.firstNameLastInitial);
        result = (this.date.hashCode() + result) * 31;
        String address = this.address;
        // A null optional field contributes 0.
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        result = (this.user.hashCode() + result) * 31;
        String deliverTo = this.deliverTo;
        result = (result + (deliverTo == null ? 0 : deliverTo.hashCode())) * 31;
        // tenderedById is added as a raw int, not hashed.
        result = (HashUtil.mixString((this.localReceiptDate.hashCode() + result) * 31, 31, this.tenderedBy) + this.tenderedById) * 31;
        result = (HashUtil.combine(this.lineItems, result, 31) + (this.isTaxInclusive ? 1231 : 1237)) * 31;
        // Only subTotal's amount feeds the hash. Equal receipts hash alike only while equal
        // DollarValues have equal amounts.
        result = HashUtil.combine(this.subTotal.value, result, 31);
        BigDecimal discountTotal = this.preTaxInvoiceLineLevelDiscountTotal;
        // BigDecimal.hashCode depends on scale, so 1.0 and 1.00 hash, and compare, differently.
        result = (result + (discountTotal == null ? 0 : discountTotal.hashCode())) * 31;
        result = HashUtil.combine(this.taxesMap, result, 31);
        BigDecimal totalTaxExemption = this.totalTaxExemption;
        result = (result + (totalTaxExemption == null ? 0 : totalTaxExemption.hashCode())) * 31;
        result = HashUtil.combine(this.loyaltyRewards, result, 31);
        result = HashUtil.combine(this.total.value, result, 31);
        String receiptNumber = this.receiptNumber;
        result = (result + (receiptNumber == null ? 0 : receiptNumber.hashCode())) * 31;
        result = HashUtil.combine(this.payments, result, 31);
        BigDecimal changeDue = this.changeDue;
        result = (result + (changeDue == null ? 0 : changeDue.hashCode())) * 31;
        Long loyaltyBalance = this.loyaltyBalance;
        result = (result + (loyaltyBalance == null ? 0 : loyaltyBalance.hashCode())) * 31;
        Long loyaltyPointsEarned = this.loyaltyPointsEarned;
        result = (result + (loyaltyPointsEarned == null ? 0 : loyaltyPointsEarned.hashCode())) * 31;
        String referencedRefundMessage = this.referencedRefundMessage;
        result = (result + (referencedRefundMessage == null ? 0 : referencedRefundMessage.hashCode())) * 31;
        String locationComments = this.locationComments;
        result = (result + (locationComments == null ? 0 : locationComments.hashCode())) * 31;
        result = (this.locationId.hashCode() + result) * 31;
        // catalogItemDetails is added last, with no trailing multiply.
        return this.catalogItemDetails.hashCode() + result;
    }

    @Override
    public final String toString() {
        String tenderedBy = this.tenderedBy;
        String tenderedById = String.valueOf(this.tenderedById);
        StringBuilder builder = new StringBuilder("InvoiceReceiptData(isPendingDelivery=");
        builder.append(this.isPendingDelivery);
        builder.append(", isPendingOrder=");
        builder.append(this.isPendingOrder);
        builder.append(", firstNameLastInitial=");
        builder.append(this.firstNameLastInitial);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(", deliverTo=");
        builder.append(this.deliverTo);
        builder.append(", localReceiptDate=");
        builder.append(this.localReceiptDate);
        builder.append(", tenderedBy=");
        builder.append(tenderedBy).append(", tenderedById=").append(tenderedById).append(", lineItems=");
        // The key PreTaxInvoiceLineLevelDiscountTotal is printed with a capital P, unlike the
        // field name.
        return builder.append(this.lineItems).append(", isTaxInclusive=").append(this.isTaxInclusive).append(", subTotal=").append(this.subTotal)
                .append(", PreTaxInvoiceLineLevelDiscountTotal=").append(this.preTaxInvoiceLineLevelDiscountTotal).append(", taxesMap=").append(this.taxesMap)
                .append(", totalTaxExemption=").append(this.totalTaxExemption).append(", loyaltyRewards=").append(this.loyaltyRewards).append(", total=")
                .append(this.total).append(", receiptNumber=").append(this.receiptNumber).append(", payments=").append(this.payments)
                .append(", changeDue=").append(this.changeDue).append(", loyaltyBalance=").append(this.loyaltyBalance).append(", loyaltyPointsEarned=")
                .append(this.loyaltyPointsEarned).append(", referencedRefundMessage=").append(this.referencedRefundMessage).append(", locationComments=").append(this.locationComments)
                .append(", locationId=").append(this.locationId).append(", catalogItemDetails=").append(this.catalogItemDetails).append(")").toString();
    }
}
