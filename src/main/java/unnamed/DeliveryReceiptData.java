/*
 * Receipt record for a delivery order, holding the preparer, invoice date, line items, pricing
 * scheme, dollar totals, taxes, loyalty discount lines, identifiers, location, customer, payments,
 * source device, delivery window and notes. All of these are final fields set once by the
 * constructor. equals, hashCode and toString each walk all nineteen fields in declaration order,
 * so adding a field means updating all three methods together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

public final class DeliveryReceiptData implements InvoiceRecord {
    /**
     * This field may be null: equals uses a null-tolerant comparison and hashCode uses 0 in its
     * place.
     */
    public final String preparedByName;
    public final int preparedById;
    /**
     * This field must be non-null for equals and hashCode, because both call methods on it
     * directly.
     */
    public final Date invoiceDate;
    /**
     * Compared with ArrayList.equals, so two receipts are equal only if their lines match element
     * by element in the same order.
     */
    public final ArrayList<DeliveryReceiptLine> lineItems;
    /**
     * equals tolerates null here, but hashCode calls pricingScheme.hashCode(), so hashing needs a
     * non-null value.
     */
    public final SingletonBase pricingScheme;
    /**
     * The three DollarValue totals are compared with their own equals but hashed through their
     * value field, so all three must be non-null.
     */
    public final DollarValue subTotal;
    public final DollarValue total;
    public final DollarValue preTaxInvoiceLevelDiscountTotal;
    public final ArrayList<ReceiptFieldPair> taxes;
    /**
     * equals accepts null here, but hashCode reads taxExemptionTotal.value, so a null value cannot
     * be hashed.
     */
    public final DollarValue taxExemptionTotal;
    public final ArrayList<DeliveryReceiptLoyaltyDiscountLine> loyaltyDiscountLines;
    public final String printableId;
    /**
     * This field may be null. equals treats two nulls as equal and a null against a value as
     * different, and hashCode adds 0 for a null.
     */
    public final String reference;
    /**
     * Stored as a plain int, compared with != and hashed as its own value.
     */
    public final int locationId;
    /**
     * customer, source, deliveryWindow and notes may each be null, and each adds 0 to the hash
     * when it is null.
     */
    public final DeliveryReceiptCustomer customer;
    public final ArrayList<ReceiptFieldPair> payments;
    public final DeviceInfoBase source;
    public final String deliveryWindow;
    public final String notes;

    public DeliveryReceiptData(String preparedByName, int preparedById, Date invoiceDate, ArrayList<DeliveryReceiptLine> lineItems, SingletonBase pricingScheme, DollarValue subTotal, DollarValue total, DollarValue preTaxInvoiceLevelDiscountTotal, ArrayList<ReceiptFieldPair> taxes, DollarValue taxExemptionTotal, ArrayList<DeliveryReceiptLoyaltyDiscountLine> loyaltyDiscountLines, String printableId, String reference, int locationId, DeliveryReceiptCustomer customer, ArrayList<ReceiptFieldPair> payments, DeviceInfoBase source, String deliveryWindow, String notes) {
        this.preparedByName = preparedByName;
        this.preparedById = preparedById;
        this.invoiceDate = invoiceDate;
        this.lineItems = lineItems;
        this.pricingScheme = pricingScheme;
        this.subTotal = subTotal;
        this.total = total;
        this.preTaxInvoiceLevelDiscountTotal = preTaxInvoiceLevelDiscountTotal;
        this.taxes = taxes;
        this.taxExemptionTotal = taxExemptionTotal;
        this.loyaltyDiscountLines = loyaltyDiscountLines;
        this.printableId = printableId;
        this.reference = reference;
        this.locationId = locationId;
        this.customer = customer;
        this.payments = payments;
        this.source = source;
        this.deliveryWindow = deliveryWindow;
        this.notes = notes;
    }

    @Override
    public boolean equals(Object other) {
        // Returns true at once for the same object, then compares fields in declaration order and
        // returns false at the first mismatch. invoiceDate, lineItems, the three DollarValue
        // totals, taxes, loyaltyDiscountLines and payments have equals called on this receipt's
        // value, so this side must hold non-null values there.
        if (this == other) {
            return true;
        } else if (!(other instanceof DeliveryReceiptData)) {
            return false;
        } else {
            DeliveryReceiptData that = (DeliveryReceiptData) other;
            if (!Intrinsics.areEqual(this.preparedByName, that.preparedByName)) {
                return false;
            } else if (this.preparedById != that.preparedById) {
                return false;
            } else if (!this.invoiceDate.equals(that.invoiceDate)) {
                return false;
            } else if (!this.lineItems.equals(that.lineItems)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pricingScheme, that.pricingScheme)) {
                return false;
            } else if (!this.subTotal.equals(that.subTotal)) {
                return false;
            } else if (!this.total.equals(that.total)) {
                return false;
            } else if (!this.preTaxInvoiceLevelDiscountTotal.equals(that.preTaxInvoiceLevelDiscountTotal)) {
                return false;
            } else if (!this.taxes.equals(that.taxes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.taxExemptionTotal, that.taxExemptionTotal)) {
                return false;
            } else if (!this.loyaltyDiscountLines.equals(that.loyaltyDiscountLines)) {
                return false;
            } else if (!Intrinsics.areEqual(this.printableId, that.printableId)) {
                return false;
            } else if (this.reference == null ? that.reference != null : !this.reference.equals(that.reference)) {
                return false;
            } else if (this.locationId != that.locationId) {
                return false;
            } else if (!Intrinsics.areEqual(this.customer, that.customer)) {
                return false;
            } else if (!this.payments.equals(that.payments)) {
                return false;
            } else if (!Intrinsics.areEqual(this.source, that.source)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deliveryWindow, that.deliveryWindow)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.notes, that.notes);
            }
        }
    }

    @Override
    public int hashCode() {
        String preparedByName = this.preparedByName;
        // Folds the fields into the hash in declaration order with multiplier 31. For example, a
        // null preparedByName and a preparedById of 5 give (0 * 31 + 5) * 31 = 155 before the
        // invoiceDate hash is added.
        int hash = ((preparedByName == null ? 0 : preparedByName.hashCode()) * 31 + this.preparedById) * 31;
        hash = (this.invoiceDate.hashCode() + hash) * 31;
        hash = HashUtil.combine(this.lineItems, hash, 31);
        hash = (this.pricingScheme.hashCode() + hash) * 31;
        // The DollarValue fields are hashed by their value field, not by the DollarValue object.
        hash = HashUtil.combine(this.subTotal.value, hash, 31);
        hash = HashUtil.combine(this.total.value, hash, 31);
        hash = HashUtil.combine(this.preTaxInvoiceLevelDiscountTotal.value, hash, 31);
        hash = HashUtil.combine(this.taxes, hash, 31);
        hash = HashUtil.combine(this.taxExemptionTotal.value, hash, 31);
        // The inner call folds in loyaltyDiscountLines, and the outer call uses the other
        // HashUtil.combine overload, which takes the multiplier before printableId.
        hash = HashUtil.combine(HashUtil.combine(this.loyaltyDiscountLines, hash, 31), 31, this.printableId);
        String reference = this.reference;
        // reference adds 0 when null, then locationId is added as a plain int and the running
        // total is multiplied again.
        hash = ((hash + (reference == null ? 0 : reference.hashCode())) * 31 + this.locationId) * 31;
        DeliveryReceiptCustomer customer = this.customer;
        hash = (hash + (customer == null ? 0 : customer.hashCode())) * 31;
        hash = HashUtil.combine(this.payments, hash, 31);
        DeviceInfoBase source = this.source;
        hash = (hash + (source == null ? 0 : source.hashCode())) * 31;
        String deliveryWindow = this.deliveryWindow;
        hash = (hash + (deliveryWindow == null ? 0 : deliveryWindow.hashCode())) * 31;
        String notes = this.notes;
        // The last field is added without a further multiplication, so notes carries weight 1 in
        // the sum.
        return hash + (notes == null ? 0 : notes.hashCode());
    }

    @Override
    public String toString() {
        // locationId is printed as LocationId(value=...); a null reference prints as the text null.
        String preparedById = String.valueOf(this.preparedById);
        String reference = this.reference;
        String referenceText;
        if (reference == null) {
            referenceText = "null";
        } else {
            referenceText = reference;
        }

        String locationId = LocationId.format(this.locationId);
        // preparedById is converted to decimal text first, and a null preparedByName,
        // deliveryWindow or notes appends the text null through StringBuilder.
        StringBuilder builder = new StringBuilder("DeliveryReceiptData(preparedByName=").append(this.preparedByName).append(", preparedById=").append(preparedById).append(", invoiceDate=");
        builder.append(this.invoiceDate);
        builder.append(", lineItems=");
        builder.append(this.lineItems);
        builder.append(", pricingScheme=");
        builder.append(this.pricingScheme);
        builder.append(", subTotal=");
        builder.append(this.subTotal);
        builder.append(", total=");
        builder.append(this.total);
        builder.append(", preTaxInvoiceLevelDiscountTotal=");
        builder.append(this.preTaxInvoiceLevelDiscountTotal);
        builder.append(", taxes=");
        builder.append(this.taxes);
        builder.append(", taxExemptionTotal=");
        builder.append(this.taxExemptionTotal);
        builder.append(", loyaltyDiscountLines=");
        builder.append(this.loyaltyDiscountLines);
        builder.append(", printableId=");
        builder.append(this.printableId);
        builder.append(", reference=");
        builder.append(referenceText).append(", locationId=").append(locationId).append(", customer=");
        // The field order in the text matches declaration order, ending with notes and a closing
        // parenthesis.
        return builder.append(this.customer).append(", payments=").append(this.payments)
                .append(", source=").append(this.source).append(", deliveryWindow=").append(this.deliveryWindow)
                .append(", notes=").append(this.notes).append(")").toString();
    }
}
