package unnamed;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.UUID;

/**
 * One stored cart line (the cart_lineItems row, in the column order CartTable binds it): the line's
 * text id ("cartId-index"), the cart, the line number, the line price, the tax included in that
 * price, whether the price is taxable, the quantity, the catalog item, the line type, the package
 * number, the batch (lot), whether a gift card line was activated, the retail id codes, the manual
 * discount and the calculated discounts. Built by CartMappers.toProductRecord.
 */
public final class LineItemData {
    public final String id;
    public final UUID cartId;
    public final int lineNumber;
    public final BigDecimal linePrice;
    public final BigDecimal calculatedTaxTotalIncludedInPrice;
    public final boolean isSale;
    public final BigDecimal quantity;
    public final UUID catalogId;
    public final String lineItemType;
    public final String packageNumber;
    public final String batch;
    public final Boolean isActivated;
    public final String retailIdCodes;
    public final ManualDiscount3 manualDiscount;
    public final OptionSource calculatedDiscounts;
    /** The columns under the names CartMappers.toLineItem reads them by: the line type, the calculated discounts (options), the tax in the price and whether the price is taxable. */
    public final String type;
    public final OptionSource options;
    public final BigDecimal calculatedTaxTotal;
    public final boolean pricesIncludeTax;

    public LineItemData(String id, UUID cartId, int lineNumber, BigDecimal linePrice,
            BigDecimal calculatedTaxTotalIncludedInPrice, boolean isSale, BigDecimal quantity, UUID catalogId,
            String lineItemType, String packageNumber, String batch, Boolean isActivated, String retailIdCodes,
            ManualDiscount3 manualDiscount, OptionSource calculatedDiscounts) {
        this.id = id;
        this.cartId = cartId;
        this.lineNumber = lineNumber;
        this.linePrice = linePrice;
        this.calculatedTaxTotalIncludedInPrice = calculatedTaxTotalIncludedInPrice;
        this.isSale = isSale;
        this.quantity = quantity;
        this.catalogId = catalogId;
        this.lineItemType = lineItemType;
        this.packageNumber = packageNumber;
        this.batch = batch;
        this.isActivated = isActivated;
        this.retailIdCodes = retailIdCodes;
        this.manualDiscount = manualDiscount;
        this.calculatedDiscounts = calculatedDiscounts;
        this.type = lineItemType;
        this.options = calculatedDiscounts;
        this.calculatedTaxTotal = calculatedTaxTotalIncludedInPrice;
        this.pricesIncludeTax = isSale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineItemData)) {
            return false;
        }
        LineItemData other = (LineItemData) obj;
        return Objects.equals(this.id, other.id) && Objects.equals(this.cartId, other.cartId)
                && this.lineNumber == other.lineNumber && Objects.equals(this.linePrice, other.linePrice)
                && Objects.equals(this.calculatedTaxTotalIncludedInPrice, other.calculatedTaxTotalIncludedInPrice)
                && this.isSale == other.isSale && Objects.equals(this.quantity, other.quantity)
                && Objects.equals(this.catalogId, other.catalogId) && Objects.equals(this.lineItemType, other.lineItemType)
                && Objects.equals(this.packageNumber, other.packageNumber) && Objects.equals(this.batch, other.batch)
                && Objects.equals(this.isActivated, other.isActivated) && Objects.equals(this.retailIdCodes, other.retailIdCodes)
                && Objects.equals(this.manualDiscount, other.manualDiscount)
                && Objects.equals(this.calculatedDiscounts, other.calculatedDiscounts);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.cartId, this.lineNumber, this.linePrice, this.calculatedTaxTotalIncludedInPrice,
                this.isSale, this.quantity, this.catalogId, this.lineItemType, this.packageNumber, this.batch,
                this.isActivated, this.retailIdCodes, this.manualDiscount, this.calculatedDiscounts);
    }

    @Override
    public final String toString() {
        return "LineItemData(id=" + this.id + ", cartId=" + this.cartId + ", lineNumber=" + this.lineNumber
                + ", linePrice=" + this.linePrice + ", calculatedTaxTotalIncludedInPrice="
                + this.calculatedTaxTotalIncludedInPrice + ", isSale=" + this.isSale + ", quantity=" + this.quantity
                + ", catalogId=" + this.catalogId + ", lineItemType=" + this.lineItemType + ", packageNumber="
                + this.packageNumber + ", batch=" + this.batch + ", isActivated=" + this.isActivated
                + ", retailIdCodes=" + this.retailIdCodes + ", manualDiscount=" + this.manualDiscount
                + ", calculatedDiscounts=" + this.calculatedDiscounts + ")";
    }
}
