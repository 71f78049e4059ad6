/*
 * Holds the values printed on an order receipt as an immutable record with value-based equals,
 * hashCode and toString. The constructor rejects null for pricingScheme, taxExemptionTotal,
 * printableId, fulfillmentMethod and payments by dereferencing them; the other references are
 * stored as given. equals, hashCode and toString each cover all eighteen fields, so adding or
 * removing a field means updating all three.
 */
package unnamed;

import com.dorlelia.pos.constants.enums.FulfillmentMethod;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OrderReceiptData implements InvoiceRecord {
    public final String orderReference;
    public final ArrayList<DeliveryReceiptLine> lineItems;
    public final SingletonBase pricingScheme;
    public final DollarValue subTotal;
    public final DollarValue total;
    public final DollarValue preTaxInvoiceLevelDiscountTotal;
    public final ArrayList<ReceiptFieldPair> taxes;
    public final DollarValue taxExemptionTotal;
    public final ArrayList<DeliveryReceiptLoyaltyDiscountLine> loyaltyDiscountLines;
    public final String printableId;
    /**
     * Compared with == in equals and added directly into the hash.
     */
    public final int locationId;
    public final FulfillmentMethod fulfillmentMethod;
    /**
     * May be null; hashCode counts a null customer as 0.
     */
    public final DeliveryReceiptCustomer customer;
    public final List<ReceiptFieldPair> payments;
    public final String deliveryWindow;
    public final String notes;
    /**
     * Date and time are kept as preformatted strings and may be null.
     */
    public final String localReceiptDate;
    public final String localReceiptTime;

    /**
     * The getClass calls are null checks: a null in any of these five arguments throws before any
     * field is set.
     */
    public OrderReceiptData(String orderReference, ArrayList<DeliveryReceiptLine> lineItems, SingletonBase pricingScheme, DollarValue subTotal, DollarValue total, DollarValue preTaxInvoiceLevelDiscountTotal, ArrayList<ReceiptFieldPair> taxes, DollarValue taxExemptionTotal, ArrayList<DeliveryReceiptLoyaltyDiscountLine> loyaltyDiscountLines, String printableId, int locationId, FulfillmentMethod fulfillmentMethod, DeliveryReceiptCustomer customer, List<ReceiptFieldPair> payments, String deliveryWindow, String notes, String localReceiptDate, String localReceiptTime) {
        pricingScheme.getClass();
        taxExemptionTotal.getClass();
        printableId.getClass();
        fulfillmentMethod.getClass();
        payments.getClass();
        this.orderReference = orderReference;
        this.lineItems = lineItems;
        this.pricingScheme = pricingScheme;
        this.subTotal = subTotal;
        this.total = total;
        this.preTaxInvoiceLevelDiscountTotal = preTaxInvoiceLevelDiscountTotal;
        this.taxes = taxes;
        this.taxExemptionTotal = taxExemptionTotal;
        this.loyaltyDiscountLines = loyaltyDiscountLines;
        this.printableId = printableId;
        this.locationId = locationId;
        this.fulfillmentMethod = fulfillmentMethod;
        this.customer = customer;
        this.payments = payments;
        this.deliveryWindow = deliveryWindow;
        this.notes = notes;
        this.localReceiptDate = localReceiptDate;
        this.localReceiptTime = localReceiptTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderReceiptData)) {
            return false;
        }
        OrderReceiptData other = (OrderReceiptData) obj;
        // orderReference, lineItems, subTotal, total, the pre-tax discount total, taxes,
        // loyaltyDiscountLines and payments are compared with their own equals. The rest go
        // through Intrinsics.areEqual, which treats two nulls as equal, and fulfillmentMethod is
        // compared by reference.
        return this.orderReference.equals(other.orderReference) && this.lineItems.equals(other.lineItems) && Intrinsics.areEqual(this.pricingScheme, other.pricingScheme) && this.subTotal.equals(other.subTotal) && this.total.equals(other.total) && this.preTaxInvoiceLevelDiscountTotal.equals(other.preTaxInvoiceLevelDiscountTotal) && this.taxes.equals(other.taxes) && Intrinsics.areEqual(this.taxExemptionTotal, other.taxExemptionTotal) && this.loyaltyDiscountLines.equals(other.loyaltyDiscountLines) && Intrinsics.areEqual(this.printableId, other.printableId) && this.locationId == other.locationId && this.fulfillmentMethod == other.fulfillmentMethod && Intrinsics.areEqual(this.customer, other.customer) && this.payments.equals(other.payments) && Intrinsics.areEqual(this.deliveryWindow, other.deliveryWindow) && Intrinsics.areEqual(this.notes, other.notes) && Intrinsics.areEqual(this.localReceiptDate, other.localReceiptDate) && Intrinsics.areEqual(this.localReceiptTime, other.localReceiptTime);
    }

    @Override
    public final int hashCode() {
        // Folds the fields together with HashUtil.combine and multipliers of 31, starting from
        // orderReference. Changing the nesting order changes every hash value, though equality is
        // unaffected.
        int g = HashUtil.combine(this.preTaxInvoiceLevelDiscountTotal.value, HashUtil.combine(this.total.value, HashUtil.combine(this.subTotal.value, (this.pricingScheme.hashCode() + HashUtil.combine(this.lineItems, this.orderReference.hashCode() * 31, 31)) * 31, 31), 31), 31);
        ArrayList arrayList = this.taxes;
        int g2 = HashUtil.combine(this.taxExemptionTotal.value, HashUtil.combine(arrayList, g, 31), 31);
        ArrayList arrayList2 = this.loyaltyDiscountLines;
        int hashCode = (this.fulfillmentMethod.hashCode() + ((HashUtil.combine(HashUtil.combine(arrayList2, g2, 31), 31, this.printableId) + this.locationId) * 31)) * 31;
        DeliveryReceiptCustomer customerDetails = this.customer;
        // A null customer, deliveryWindow, notes, date or time contributes 0, in line with equals
        // treating two nulls as equal.
        int g3 = HashUtil.combine(this.payments, (hashCode + (customerDetails == null ? 0 : customerDetails.hashCode())) * 31, 31);
        String str = this.deliveryWindow;
        int hashCode2 = (g3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.notes;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.localReceiptDate;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.localReceiptTime;
        return hashCode4 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // locationId is printed as LocationId(value=...).
        String reference = this.orderReference;
        String format = LocationId.format(this.locationId);
        // Fields appear in declaration order as name=value pairs, and a null reference prints as
        // null.
        StringBuilder sb = new StringBuilder("OrderReceiptData(orderReference=");
        sb.append(reference);
        sb.append(", lineItems=");
        sb.append(this.lineItems);
        sb.append(", pricingScheme=");
        sb.append(this.pricingScheme);
        sb.append(", subTotal=");
        sb.append(this.subTotal);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", preTaxInvoiceLevelDiscountTotal=");
        sb.append(this.preTaxInvoiceLevelDiscountTotal);
        sb.append(", taxes=");
        sb.append(this.taxes);
        sb.append(", taxExemptionTotal=");
        sb.append(this.taxExemptionTotal);
        sb.append(", loyaltyDiscountLines=");
        sb.append(this.loyaltyDiscountLines);
        sb.append(", printableId=");
        sb.append(this.printableId);
        sb.append(", locationId=");
        sb.append(format);
        sb.append(", fulfillmentMethod=");
        sb.append(this.fulfillmentMethod);
        sb.append(", customer=");
        sb.append(this.customer);
        sb.append(", payments=");
        sb.append(this.payments);
        sb.append(", deliveryWindow=");
        sb.append(this.deliveryWindow).append(", notes=").append(this.notes).append(", localReceiptDate=");
        return sb.append(this.localReceiptDate).append(", localReceiptTime=").append(this.localReceiptTime).append(")").toString();
    }
}
