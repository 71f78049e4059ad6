/*
 * Holds one receipt line for an email receipt (item, quantity, prices, discount texts, package and
 * batch), with value-style equals, hashCode and toString over all thirteen fields. The constructor
 * checks only unitAbbreviation and linePrice for null. equals and hashCode also call methods on
 * catalogId, quantity, soldAtPrice, defaultQuantity, lineTaxExemptionAmount and
 * cartDiscountDollarValue directly, so those six must be non-null for them to work. The three
 * discount strings, packageNumber and batch may be null.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class EmailReceiptLineItemData {
    public final UUID catalogId;
    public final BigDecimal quantity;
    public final String unitAbbreviation;
    public final BigDecimal soldAtPrice;
    public final UtilityBase defaultQuantity;
    public final String manualDiscountString;
    public final String promotionDiscountString;
    public final String levelDiscountString;
    public final BigDecimal lineTaxExemptionAmount;
    public final BigDecimal cartDiscountDollarValue;
    public final PriceInfo linePrice;
    public final String packageNumber;
    public final String batch;

    /**
     * The unnamed arguments map in order: utilityBase is defaultQuantity, str
     * manualDiscountString, str2 promotionDiscountString, str3 levelDiscountString, str4
     * packageNumber and str5 batch.
     */
    public EmailReceiptLineItemData(UUID catalogId, BigDecimal quantity, String unitAbbreviation, BigDecimal soldAtPrice, UtilityBase utilityBase, String str, String str2, String str3, BigDecimal lineTaxExemptionAmount, BigDecimal cartDiscountDollarValue, PriceInfo linePrice, String str4, String str5) {
        // getClass throws NullPointerException on a null unitAbbreviation or linePrice before any
        // field is stored.
        unitAbbreviation.getClass();
        linePrice.getClass();
        this.catalogId = catalogId;
        this.quantity = quantity;
        this.unitAbbreviation = unitAbbreviation;
        this.soldAtPrice = soldAtPrice;
        this.defaultQuantity = utilityBase;
        this.manualDiscountString = str;
        this.promotionDiscountString = str2;
        this.levelDiscountString = str3;
        this.lineTaxExemptionAmount = lineTaxExemptionAmount;
        this.cartDiscountDollarValue = cartDiscountDollarValue;
        this.linePrice = linePrice;
        this.packageNumber = str4;
        this.batch = str5;
    }

    /**
     * Compares the fields in declaration order and stops at the first difference; the BigDecimal
     * fields use BigDecimal.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailReceiptLineItemData)) {
            return false;
        }
        EmailReceiptLineItemData emailReceiptLineItemData = (EmailReceiptLineItemData) obj;
        // BigDecimal.equals also compares scale, so quantities 2.0 and 2.00 make two lines unequal
        // even though they hold the same amount.
        if (!this.catalogId.equals(emailReceiptLineItemData.catalogId) || !this.quantity.equals(emailReceiptLineItemData.quantity) || !Intrinsics.areEqual(this.unitAbbreviation, emailReceiptLineItemData.unitAbbreviation) || !this.soldAtPrice.equals(emailReceiptLineItemData.soldAtPrice) || !this.defaultQuantity.equals(emailReceiptLineItemData.defaultQuantity) || !Intrinsics.areEqual(this.manualDiscountString, emailReceiptLineItemData.manualDiscountString) || !Intrinsics.areEqual(this.promotionDiscountString, emailReceiptLineItemData.promotionDiscountString)) {
            return false;
        }
        String str = emailReceiptLineItemData.levelDiscountString;
        String str2 = this.levelDiscountString;
        // Both branches check the same remaining fields; they differ only in how
        // levelDiscountString is matched, so null equals only null and a non-null string must
        // match exactly.
        return str2 == null ? str == null && this.lineTaxExemptionAmount.equals(emailReceiptLineItemData.lineTaxExemptionAmount) && this.cartDiscountDollarValue.equals(emailReceiptLineItemData.cartDiscountDollarValue) && Intrinsics.areEqual(this.linePrice, emailReceiptLineItemData.linePrice) && Intrinsics.areEqual(this.packageNumber, emailReceiptLineItemData.packageNumber) && Intrinsics.areEqual(this.batch, emailReceiptLineItemData.batch) : str != null && str2.equals(str) && this.lineTaxExemptionAmount.equals(emailReceiptLineItemData.lineTaxExemptionAmount) && this.cartDiscountDollarValue.equals(emailReceiptLineItemData.cartDiscountDollarValue) && Intrinsics.areEqual(this.linePrice, emailReceiptLineItemData.linePrice) && Intrinsics.areEqual(this.packageNumber, emailReceiptLineItemData.packageNumber) && Intrinsics.areEqual(this.batch, emailReceiptLineItemData.batch);
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 between steps; null strings
     * add 0.
     */
    @Override
    public final int hashCode() {
        int w = HashUtil.hashString(HashUtil.combine(this.quantity, this.catalogId.hashCode() * 31, 31), 31, this.unitAbbreviation);
        int h = (this.defaultQuantity.hashCode() + HashUtil.combine(this.soldAtPrice, w, 31)) * 31;
        String str = this.manualDiscountString;
        int hashCode = (h + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.promotionDiscountString;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.levelDiscountString;
        int hashCode3 = (this.linePrice.hashCode() + HashUtil.combine(this.cartDiscountDollarValue, HashUtil.combine(this.lineTaxExemptionAmount, (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31, 31), 31)) * 31;
        String str4 = this.packageNumber;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.batch;
        return hashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    /**
     * Prints every field in declaration order under its own name.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmailReceiptLineItemData(catalogId=");
        sb.append(this.catalogId);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", unitAbbreviation=");
        sb.append(this.unitAbbreviation);
        sb.append(", soldAtPrice=");
        sb.append(this.soldAtPrice);
        sb.append(", defaultQuantity=");
        sb.append(this.defaultQuantity);
        sb.append(", manualDiscountString=");
        sb.append(this.manualDiscountString);
        sb.append(", promotionDiscountString=");
        CommonUtils2.appendStrings(sb, this.promotionDiscountString, ", levelDiscountString=", this.levelDiscountString, ", lineTaxExemptionAmount=");
        MiscUtils.appendDecimalPair(sb, this.lineTaxExemptionAmount, ", cartDiscountDollarValue=", this.cartDiscountDollarValue, ", linePrice=");
        sb.append(this.linePrice);
        sb.append(", packageNumber=");
        sb.append(this.packageNumber);
        sb.append(", batch=");
        return sb.append(this.batch).append(")").toString();
    }
}
