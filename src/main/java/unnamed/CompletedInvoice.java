/*
 * Value object for a finished invoice: the constructor checks the required parts and stores every
 * argument, and equals, hashCode and toString are written out field by field. Type, id, location,
 * receipt number and pricing scheme are required, as are the payment, applied-discount and tax
 * lists; customer, line items, refunds and the remaining details may be null. The second
 * constructor adds the redeemed loyalty rewards on top of the first. equals and hashCode both
 * cover every field, recipient included.
 */
package unnamed;

import java.util.List;

import kotlin.uuid.Uuid;

import net.elrozo.domain.completedInvoice.model.InvoiceType;
import net.elrozo.domain.completedInvoice.model.PricingScheme;

public final class CompletedInvoice implements InvoiceRecord {
    public final InvoiceType invoiceType;
    public final Uuid invoiceId;
    public final int locationId;
    public final String receiptNumber;
    public final PricingScheme pricingScheme;
    /**
     * createdOn, createdBy and customer may be null, and equals and hashCode treat null as a value
     * of its own.
     */
    public final OffsetInstant createdOn;
    public final Cashier createdBy;
    public final Customer3 customer;
    public final List<LineItem2> lineItems;
    public final List<PaymentResult> payments;
    /**
     * These lists carry no element type; invoiceAppliedDiscounts and taxes must be non-null, while
     * refunds may be null.
     */
    public final List invoiceAppliedDiscounts;
    public final List taxes;
    public final List refunds;
    public final SaleInfo saleInfo;
    public final LoyaltyPointsData loyaltyPointsData;
    public final SealedChoice fulfillmentType;
    public final Integer preparedByUserId;
    public final String preparedByUserName;
    // The loyalty rewards redeemed on the invoice, as the receipts list them (LocalReceiptGeneratorV2);
    // none unless the invoice is built with them.
    public List<InvoiceLoyaltyReward> loyaltyRewards = java.util.Collections.emptyList();
    /**
     * Who the invoice's order goes to: its fulfilment placeholder (in store, pickup, or a named recipient's
     * delivery), as the delivery receipt reads it. Nothing the app loads a completed invoice from holds one
     * yet, so nothing sets it: it stays null (the receipt then prints no recipient).
     */
    public InvoicePlaceholder recipient;

    public CompletedInvoice(InvoiceType invoiceType, Uuid uuid, int i, String str, PricingScheme pricingScheme, OffsetInstant offsetInstant, Cashier fallbackFormat,
                            Customer3 customer3, List<LineItem2> list, List<PaymentResult> list2, List<Object> list3, List<Object> list4, List<Object> list5, SaleInfo saleInfo, LoyaltyPointsData loyaltyPointsData, SealedChoice sealedChoice,
                            Integer num, String str2) {
        // Each getClass call throws NullPointerException when its argument is null, so an invoice
        // can't be built without type, id, receipt number, pricing scheme, payments, applied
        // discounts or taxes; every other argument, line items and refunds among them, is stored
        // as given, null or not.
        invoiceType.getClass();
        uuid.getClass();
        str.getClass();
        pricingScheme.getClass();
        list2.getClass();
        list3.getClass();
        list4.getClass();
        this.invoiceType = invoiceType;
        this.invoiceId = uuid;
        this.locationId = i;
        this.receiptNumber = str;
        this.pricingScheme = pricingScheme;
        this.createdOn = offsetInstant;
        this.createdBy = fallbackFormat;
        this.customer = customer3;
        this.lineItems = list;
        this.payments = list2;
        this.invoiceAppliedDiscounts = list3;
        this.taxes = list4;
        this.refunds = list5;
        this.saleInfo = saleInfo;
        this.loyaltyPointsData = loyaltyPointsData;
        this.fulfillmentType = sealedChoice;
        this.preparedByUserId = num;
        this.preparedByUserName = str2;
    }

    /**
     * Delegates to the first constructor for every shared field, then replaces the empty default
     * loyaltyRewards with the given list, which must be non-null.
     */
    public CompletedInvoice(InvoiceType invoiceType, Uuid uuid, int i, String str, PricingScheme pricingScheme, OffsetInstant offsetInstant, Cashier cashier,
                            Customer3 customer3, List<LineItem2> list, List<PaymentResult> list2, List<Object> list3, List<Object> list4, List<Object> list5, SaleInfo saleInfo, LoyaltyPointsData loyaltyPointsData, SealedChoice sealedChoice,
                            Integer num, String str2, List<InvoiceLoyaltyReward> loyaltyRewards) {
        this(invoiceType, uuid, i, str, pricingScheme, offsetInstant, cashier, customer3, list, list2, list3, list4, list5, saleInfo, loyaltyPointsData, sealedChoice, num, str2);
        loyaltyRewards.getClass();
        this.loyaltyRewards = loyaltyRewards;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // The same reference returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        // Any other type, null included, is unequal; no subclass can exist because the class is
        // final.
        if (obj instanceof CompletedInvoice) {
            CompletedInvoice completedInvoice = (CompletedInvoice) obj;
            // Enum fields compare by identity. payments, invoiceAppliedDiscounts and taxes call
            // equals directly, and the rest go through the
            // helper.
            if (this.invoiceType == completedInvoice.invoiceType && kotlin.jvm.internal.Intrinsics.areEqual(this.invoiceId, completedInvoice.invoiceId) && this.locationId == completedInvoice.locationId && kotlin.jvm.internal.Intrinsics.areEqual(this.receiptNumber, completedInvoice.receiptNumber) && this.pricingScheme == completedInvoice.pricingScheme && kotlin.jvm.internal.Intrinsics.areEqual(this.createdOn, completedInvoice.createdOn) && kotlin.jvm.internal.Intrinsics.areEqual(this.createdBy, completedInvoice.createdBy) && kotlin.jvm.internal.Intrinsics.areEqual(this.customer, completedInvoice.customer) && kotlin.jvm.internal.Intrinsics.areEqual(this.lineItems, completedInvoice.lineItems) && this.payments.equals(completedInvoice.payments) && this.invoiceAppliedDiscounts.equals(completedInvoice.invoiceAppliedDiscounts) && this.taxes.equals(completedInvoice.taxes) && kotlin.jvm.internal.Intrinsics.areEqual(this.refunds, completedInvoice.refunds) && kotlin.jvm.internal.Intrinsics.areEqual(this.saleInfo, completedInvoice.saleInfo) && kotlin.jvm.internal.Intrinsics.areEqual(this.loyaltyPointsData, completedInvoice.loyaltyPointsData) && kotlin.jvm.internal.Intrinsics.areEqual(this.fulfillmentType, completedInvoice.fulfillmentType) && kotlin.jvm.internal.Intrinsics.areEqual(this.preparedByUserId, completedInvoice.preparedByUserId) && kotlin.jvm.internal.Intrinsics.areEqual(this.preparedByUserName, completedInvoice.preparedByUserName) && this.loyaltyRewards.equals(completedInvoice.loyaltyRewards) && kotlin.jvm.internal.Intrinsics.areEqual(this.recipient, completedInvoice.recipient)) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash starts from invoiceType and, for each later field, adds that field's hash (0
        // for a null) to the running value and multiplies by 31; the helper calls take the running
        // value and the multiplier 31 for the id, receipt number and the three required lists.
        // Reordering these steps changes the hash values, though not which invoices are equal.
        int hashCode = this.invoiceType.hashCode() * 31;
        int w = HashUtil.hashWithString((CommonUtils3.hashUuid(this.invoiceId, hashCode, 31) + this.locationId) * 31, 31, this.receiptNumber);
        int result = (this.pricingScheme.hashCode() + w) * 31;
        OffsetInstant offsetInstant = this.createdOn;
        result = (result + (offsetInstant == null ? 0 : offsetInstant.hashCode())) * 31;
        result = ((this.createdBy == null ? 0 : this.createdBy.hashCode()) + result) * 31;
        Customer3 customer3 = this.customer;
        result = (result + (customer3 == null ? 0 : customer3.hashCode())) * 31;
        result = (result + (this.lineItems == null ? 0 : this.lineItems.hashCode())) * 31;
        // payments, invoiceAppliedDiscounts and taxes have no null branch because the constructor
        // rejects null for all three.
        result = MessageFormatter.hashList(this.payments, result, 31);
        result = MessageFormatter.hashList(this.invoiceAppliedDiscounts, result, 31);
        result = MessageFormatter.hashList(this.taxes, result, 31);
        List list = this.refunds;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        SaleInfo saleInfo = this.saleInfo;
        result = (result + (saleInfo == null ? 0 : saleInfo.hashCode())) * 31;
        LoyaltyPointsData loyaltyPointsData = this.loyaltyPointsData;
        result = (result + (loyaltyPointsData == null ? 0 : loyaltyPointsData.hashCode())) * 31;
        SealedChoice sealedChoice = this.fulfillmentType;
        result = (result + (sealedChoice == null ? 0 : sealedChoice.hashCode())) * 31;
        Integer num = this.preparedByUserId;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        // loyaltyRewards has no null branch: it starts as an empty list and the only constructor
        // that sets it rejects null.
        result = (result + this.loyaltyRewards.hashCode()) * 31;
        result = (result + (this.recipient == null ? 0 : this.recipient.hashCode())) * 31;
        String str = this.preparedByUserName;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The id, location and receipt number are printed in wrapped forms: the id as
        // InvoiceId(value=…) around the Uuid's own text, the location through concatWithInt with
        // the prefix LocationId(value= and the suffix ), and the receipt number through
        // ReceiptNumber.format.
        String formattedId = "InvoiceId(value=" + this.invoiceId + ")";
        String concatWithInt = CommonUtils2.concatWithInt(this.locationId, "LocationId(value=", ")");
        String format = ReceiptNumber.format(this.receiptNumber);
        StringBuilder sb = new StringBuilder("CompletedInvoice(invoiceType=");
        sb.append(this.invoiceType);
        sb.append(", invoiceId=");
        sb.append(formattedId);
        sb.append(", locationId=");
        CommonUtils2.appendStrings(sb, concatWithInt, ", receiptNumber=", format, ", pricingScheme=");
        sb.append(this.pricingScheme);
        sb.append(", createdOn=");
        sb.append(this.createdOn);
        sb.append(", createdBy=");
        sb.append(this.createdBy);
        sb.append(", customer=");
        sb.append(this.customer);
        sb.append(", lineItems=");
        // Lists print with their own toString, and a null lineItems or refunds prints as the text
        // null.
        sb.append(this.lineItems).append(", payments=").append(this.payments).append(", invoiceAppliedDiscounts=");
        sb.append(this.invoiceAppliedDiscounts).append(", taxes=").append(this.taxes).append(", refunds=");
        sb.append(this.refunds);
        sb.append(", saleInfo=");
        sb.append(this.saleInfo);
        sb.append(", loyaltyPointsData=");
        sb.append(this.loyaltyPointsData);
        sb.append(", fulfillmentType=");
        sb.append(this.fulfillmentType);
        sb.append(", preparedByUserId=");
        sb.append(this.preparedByUserId);
        sb.append(", preparedByUserName=");
        sb.append(this.preparedByUserName);
        sb.append(", loyaltyRewards=");
        sb.append(this.loyaltyRewards);
        // Every field except recipient appears in the text, so two invoices that differ only in
        // recipient print the same yet are unequal.
        sb.append(")");
        return sb.toString();
    }
}
