/*
 * Immutable record of one receipt: order and delivery flags, who prepared and sold it and when,
 * line items, subtotal, discount, loyalty, tax, total, payments, change, points, refund and
 * location text, and a product map. The constructor stores each argument as given and keeps list
 * and map references rather than copies. equals walks the fields in declaration order and stops at
 * the first mismatch. hashCode folds the fields in that same order with 31 as the multiplier, and
 * toString prints them all.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.datetime.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceReceiptData {
    public final boolean isDeliveryRequest;
    public final boolean isOrderRequest;
    public final String preparedByName;
    /**
     * The kotlinx LocalDateTime carries no time zone, so equality compares the local date and time
     * only. saleTime follows the same rule.
     */
    public final LocalDateTime preparedAt;
    /**
     * Nullable. It is compared null-safely and hashes as 0 when null, as do preparedForName,
     * invoiceNumber, referencedRefundMessage and locationComment.
     */
    public final String deliveryAddress;
    public final BatchHeader employee;
    public final String preparedForName;
    public final LocalDateTime saleTime;
    public final String soldByName;
    public final int soldByEmployeeNumber;
    /**
     * Compared with ArrayList.equals, so the order of items matters: the same items in another
     * order make two receipts unequal. taxes, payments and loyaltyRedemptions follow the same
     * rule.
     */
    public final ArrayList<ReceiptLineItem> lineItems;
    public final boolean isTaxInclusive;
    public final DollarValue subtotal;
    /**
     * Compared with BigDecimal.equals, which also checks scale, so 5.0 and 5.00 make two receipts
     * unequal. totalTaxExemption and change behave the same way, and all three may be null.
     */
    public final BigDecimal invoiceDiscountTotal;
    public final ArrayList loyaltyRedemptions;
    public final BigDecimal totalTaxExemption;
    public final ArrayList<ReceiptFieldPair> taxes;
    public final DollarValue total;
    public final String invoiceNumber;
    public final ArrayList payments;
    public final BigDecimal change;
    /**
     * Nullable, as is pointsEarned. Long.hashCode of 0 is 0, so null and 0 add the same amount to
     * the hash even though equals tells them apart.
     */
    public final Long currentPoints;
    public final Long pointsEarned;
    public final String referencedRefundMessage;
    public final String locationComment;
    public final Integer locationId;
    /**
     * Compared with map equality, which ignores the insertion order of the LinkedHashMap. The same
     * product entries added in another order therefore still compare equal and hash alike.
     */
    public final LinkedHashMap<ProductUuidKey, ProductInfo> products;

    /**
     * Only soldByName and subtotal are null-checked here. equals and hashCode also dereference
     * preparedByName, preparedAt, employee, saleTime, lineItems, loyaltyRedemptions, taxes,
     * total, payments, locationId and products directly, so those must be non-null for
     * those methods to work.
     */
    public InvoiceReceiptData(boolean isDeliveryRequest, boolean isOrderRequest, String preparedByName, LocalDateTime preparedAt, String deliveryAddress, BatchHeader employee, String preparedForName, LocalDateTime saleTime, String soldByName, int soldByEmployeeNumber, ArrayList lineItems, boolean isTaxInclusive, DollarValue subtotal, BigDecimal invoiceDiscountTotal, ArrayList loyaltyRedemptions, BigDecimal totalTaxExemption, ArrayList taxes, DollarValue total, String invoiceNumber, ArrayList payments, BigDecimal change, Long currentPoints, Long pointsEarned, String referencedRefundMessage, String locationComment, Integer locationId, LinkedHashMap products) {
        soldByName.getClass();
        subtotal.getClass();
        this.isDeliveryRequest = isDeliveryRequest;
        this.isOrderRequest = isOrderRequest;
        this.preparedByName = preparedByName;
        this.preparedAt = preparedAt;
        this.deliveryAddress = deliveryAddress;
        this.employee = employee;
        this.preparedForName = preparedForName;
        this.saleTime = saleTime;
        this.soldByName = soldByName;
        this.soldByEmployeeNumber = soldByEmployeeNumber;
        this.lineItems = lineItems;
        this.isTaxInclusive = isTaxInclusive;
        this.subtotal = subtotal;
        this.invoiceDiscountTotal = invoiceDiscountTotal;
        this.loyaltyRedemptions = loyaltyRedemptions;
        this.totalTaxExemption = totalTaxExemption;
        this.taxes = taxes;
        this.total = total;
        this.invoiceNumber = invoiceNumber;
        this.payments = payments;
        this.change = change;
        this.currentPoints = currentPoints;
        this.pointsEarned = pointsEarned;
        this.referencedRefundMessage = referencedRefundMessage;
        this.locationComment = locationComment;
        this.locationId = locationId;
        this.products = products;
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
        if (this.isDeliveryRequest != other.isDeliveryRequest || this.isOrderRequest != other.isOrderRequest || !this.preparedByName.equals(other.preparedByName) || !this.preparedAt.equals(other.preparedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryAddress, other.deliveryAddress)) {
            return false;
        }
        if (!this.employee.equals(other.employee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preparedForName, other.preparedForName)) {
            return false;
        }
        if (!this.saleTime.equals(other.saleTime) || !Intrinsics.areEqual(this.soldByName, other.soldByName) || this.soldByEmployeeNumber != other.soldByEmployeeNumber || !this.lineItems.equals(other.lineItems) || this.isTaxInclusive != other.isTaxInclusive || !Intrinsics.areEqual(this.subtotal, other.subtotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceDiscountTotal, other.invoiceDiscountTotal)) {
            return false;
        }
        if (!this.loyaltyRedemptions.equals(other.loyaltyRedemptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalTaxExemption, other.totalTaxExemption)) {
            return false;
        }
        if (!this.taxes.equals(other.taxes) || !this.total.equals(other.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceNumber, other.invoiceNumber)) {
            return false;
        }
        if (!this.payments.equals(other.payments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.change, other.change)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentPoints, other.currentPoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointsEarned, other.pointsEarned)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referencedRefundMessage, other.referencedRefundMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationComment, other.locationComment)) {
            return false;
        }
        if (!this.locationId.equals(other.locationId) || !this.products.equals(other.products)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false. For example, both false gives
        // (1237*31+1237)*31 = 1227104 before preparedByName is mixed in.
        int result = HashUtil.mixString(((this.isDeliveryRequest ? 1231 : 1237) * 31 + (this.isOrderRequest ? 1231 : 1237)) * 31, 31, this.preparedByName);
        result = (this.preparedAt.hashCode() + result) * 31;
        String deliveryAddress = this.deliveryAddress;
        // A null deliveryAddress adds 0, leaving only the multiply, so a running result of 5
        // becomes 155. Every nullable field below follows this pattern.
        result = (result + (deliveryAddress == null ? 0 : deliveryAddress.hashCode())) * 31;
        result = (this.employee.hashCode() + result) * 31;
        String preparedForName = this.preparedForName;
        result = (result + (preparedForName == null ? 0 : preparedForName.hashCode())) * 31;
        // soldByEmployeeNumber is added as a raw int, not hashed.
        result = (HashUtil.mixString((this.saleTime.hashCode() + result) * 31, 31, this.soldByName) + this.soldByEmployeeNumber) * 31;
        // HashUtil.combine folds lineItems into the running result. The tax-inclusive flag then
        // adds 1231 or 1237 before the next multiply.
        result = (HashUtil.combine(this.lineItems, result, 31) + (this.isTaxInclusive ? 1231 : 1237)) * 31;
        // Only subtotal's amount feeds the hash. Equal receipts hash alike only while equal
        // DollarValues have equal amounts.
        result = HashUtil.combine(this.subtotal.value, result, 31);
        BigDecimal discountTotal = this.invoiceDiscountTotal;
        result = (result + (discountTotal == null ? 0 : discountTotal.hashCode())) * 31;
        result = HashUtil.combine(this.loyaltyRedemptions, result, 31);
        BigDecimal totalTaxExemption = this.totalTaxExemption;
        result = (result + (totalTaxExemption == null ? 0 : totalTaxExemption.hashCode())) * 31;
        result = HashUtil.combine(this.taxes, result, 31);
        // total also contributes only its value field to the hash.
        result = HashUtil.combine(this.total.value, result, 31);
        String invoiceNumber = this.invoiceNumber;
        result = (result + (invoiceNumber == null ? 0 : invoiceNumber.hashCode())) * 31;
        result = HashUtil.combine(this.payments, result, 31);
        BigDecimal change = this.change;
        result = (result + (change == null ? 0 : change.hashCode())) * 31;
        Long currentPoints = this.currentPoints;
        result = (result + (currentPoints == null ? 0 : currentPoints.hashCode())) * 31;
        Long pointsEarned = this.pointsEarned;
        result = (result + (pointsEarned == null ? 0 : pointsEarned.hashCode())) * 31;
        String referencedRefundMessage = this.referencedRefundMessage;
        result = (result + (referencedRefundMessage == null ? 0 : referencedRefundMessage.hashCode())) * 31;
        String locationComment = this.locationComment;
        result = (result + (locationComment == null ? 0 : locationComment.hashCode())) * 31;
        // Integer.hashCode returns the value itself, so a locationId of 12 adds 12 before the
        // multiply.
        result = (this.locationId.hashCode() + result) * 31;
        // products is added last, with no trailing multiply.
        return this.products.hashCode() + result;
    }

    @Override
    public final String toString() {
        String soldByName = this.soldByName;
        String soldByEmployeeNumber = String.valueOf(this.soldByEmployeeNumber);
        StringBuilder builder = new StringBuilder("InvoiceReceiptData(isDeliveryRequest=");
        builder.append(this.isDeliveryRequest);
        builder.append(", isOrderRequest=");
        builder.append(this.isOrderRequest);
        builder.append(", preparedByName=");
        builder.append(this.preparedByName);
        builder.append(", preparedAt=");
        builder.append(this.preparedAt);
        builder.append(", deliveryAddress=");
        builder.append(this.deliveryAddress);
        builder.append(", employee=");
        builder.append(this.employee);
        builder.append(", preparedForName=");
        builder.append(this.preparedForName);
        builder.append(", saleTime=");
        builder.append(this.saleTime);
        builder.append(", soldByName=");
        builder.append(soldByName).append(", soldByEmployeeNumber=").append(soldByEmployeeNumber).append(", lineItems=");
        // invoiceDiscountTotal appears under the label PreTaxInvoiceLineLevelDiscountTotal. Every
        // other field is printed under its own name, in declaration order.
        return builder.append(this.lineItems).append(", isTaxInclusive=").append(this.isTaxInclusive).append(", subtotal=").append(this.subtotal)
                .append(", PreTaxInvoiceLineLevelDiscountTotal=").append(this.invoiceDiscountTotal).append(", loyaltyRedemptions=").append(this.loyaltyRedemptions)
                .append(", totalTaxExemption=").append(this.totalTaxExemption).append(", taxes=").append(this.taxes).append(", total=")
                .append(this.total).append(", invoiceNumber=").append(this.invoiceNumber).append(", payments=").append(this.payments)
                .append(", change=").append(this.change).append(", currentPoints=").append(this.currentPoints).append(", pointsEarned=")
                .append(this.pointsEarned).append(", referencedRefundMessage=").append(this.referencedRefundMessage).append(", locationComment=").append(this.locationComment)
                .append(", locationId=").append(this.locationId).append(", products=").append(this.products).append(")").toString();
    }
}
