/*
 * Mutable line of a sale invoice. It holds the product details, quantity, package, serial number,
 * taxes, current pricing, override flags, discounts and refund data. The constructor seeds
 * quantity and taxes from the product details and creates empty overrides and fresh refund data;
 * the owning invoice is attached later through setInvoice. Lines sort by line number. Some setters
 * reject null, while the package, invoice, taxes, pricing, line data and refund data setters
 * accept it.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.models.pricing.PriceDetails;
import com.dorlelia.pos.models.productlibrary.ProductPackage;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import com.dorlelia.pos.models.sales.discounts.Discount;
import com.dorlelia.pos.models.taxes.ProductTaxes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.UUID;

public final class SaleInvoiceLineItem implements ISaleInvoiceLineItem, Serializable {
    private ProductPackage Package;
    private boolean isPriceFloorOverriden;
    private boolean isPurchaseLimitOverriden;
    private LineLevelData lineLevelData;
    /**
     * Line-level discounts are keyed by discount id and keep insertion order.
     * setLineLevelDiscountMap stores the caller's map itself.
     */
    private LinkedHashMap<UUID, Discount> lineLevelDiscountMap = new LinkedHashMap<>();
    private SalesOverrideHolder overrides;
    private boolean refund;
    private SaleInvoice invoice;
    /**
     * This stays null until pricing is assigned through setCurrentPricingInformation.
     */
    private PriceDetails currentPricingInformation = null;
    private IProductDetails productDetails;
    private ProductTaxes productTaxes;
    private SaleInvoiceLineItemRefundData refundData;
    private BigDecimal quantity;
    /**
     * The serial number starts empty and its setter rejects null, so it is never null.
     */
    private String serialNumber = "";
    /**
     * isRefundable reports this constant, so every line answers true.
     */
    private final boolean isRefundable = true;
    private final int lineNumber;
    /**
     * This map is keyed by Discount objects, so lookups depend on Discount's equals and hashCode.
     * There is no setter; callers change the map through the getter's reference.
     */
    private final LinkedHashMap<Discount, BigDecimal> lineItemDollarAmountsMap = new LinkedHashMap<>();
    /**
     * This field is final with no setter, so invoice-level discounts are edited in place through
     * getInvoiceLevelDiscountMap.
     */
    private final LinkedHashMap<UUID, Discount> invoiceLevelDiscountMap = new LinkedHashMap<>();

    public void setProductDetails(IProductDetails productDetails) {
        if (productDetails == null) {
            throw new NullPointerException("productDetails is marked non-null but is null");
        }
        this.productDetails = productDetails;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so the clone shares its maps, overrides, refund
        // data and invoice with the original.
        return super.clone();
    }

    /**
     * Product details are read right away without a null check, so a null argument fails here. The
     * line number is fixed for the object's lifetime.
     */
    public SaleInvoiceLineItem(IProductDetails productDetails, int lineNumber) {
        this.productDetails = productDetails;
        this.lineNumber = lineNumber;
        BigDecimal defaultQuantity = getProductDetails().getDefaultQuantity();
        if (defaultQuantity == null) {
            // A product with no default quantity starts the line at zero.
            defaultQuantity = BigDecimal.ZERO;
        }
        this.quantity = defaultQuantity;
        this.productTaxes = getProductDetails().getDefaultProductTaxes();
        this.overrides = new SalesOverrideHolder(new HashMap<>(), new HashMap<>());
        this.refundData = new SaleInvoiceLineItemRefundData();
    }

    @Override
    public int compareTo(ISaleInvoiceLineItem item) {
        return getLineNumber() - item.getLineNumber();
    }

    @Override
    public void setCurrentPricingInformation(PriceDetails priceDetails) {
        this.currentPricingInformation = priceDetails;
    }

    @Override
    public PriceDetails getCurrentPricingInformation() {
        return this.currentPricingInformation;
    }

    @Override
    public SaleInvoice getInvoice() {
        return this.invoice;
    }

    @Override
    public void setInvoice(SaleInvoice saleInvoice) {
        // The back-reference to the invoice is not set by the constructor, so getInvoice returns
        // null until this is called.
        this.invoice = saleInvoice;
    }

    @Override
    public IProductDetails getProductDetails() {
        return this.productDetails;
    }

    @Override
    public BigDecimal getQuantity() {
        return this.quantity;
    }

    @Override
    public void setQuantity(BigDecimal quantity) {
        if (quantity == null) {
            throw new NullPointerException("quantity is marked non-null but is null");
        }
        this.quantity = quantity;
    }

    @Override
    public String getSerialNumber() {
        return this.serialNumber;
    }

    @Override
    public void setSerialNumber(String serialNumber) {
        if (serialNumber == null) {
            throw new NullPointerException("serialNumber is marked non-null but is null");
        }
        this.serialNumber = serialNumber;
    }

    @Override
    public boolean isPriceFloorOverriden() {
        return this.isPriceFloorOverriden;
    }

    @Override
    public void setPriceFloorOverriden(boolean isPriceFloorOverriden) {
        this.isPriceFloorOverriden = isPriceFloorOverriden;
    }

    @Override
    public boolean isPurchaseLimitOverriden() {
        return this.isPurchaseLimitOverriden;
    }

    @Override
    public void setPurchaseLimitOverriden(boolean isPurchaseLimitOverriden) {
        this.isPurchaseLimitOverriden = isPurchaseLimitOverriden;
    }

    @Override
    public ProductPackage getPackage() {
        return this.Package;
    }

    @Override
    public void setPackage(ProductPackage productPackage) {
        this.Package = productPackage;
    }

    @Override
    public boolean getRefund() {
        return this.refund;
    }

    @Override
    public void setRefund(boolean refund) {
        this.refund = refund;
    }

    @Override
    public SaleInvoiceLineItemRefundData getRefundData() {
        return this.refundData;
    }

    @Override
    public void setRefundData(SaleInvoiceLineItemRefundData saleInvoiceLineItemRefundData) {
        this.refundData = saleInvoiceLineItemRefundData;
    }

    @Override
    public boolean isRefundable() {
        return this.isRefundable;
    }

    @Override
    public int getLineNumber() {
        return this.lineNumber;
    }

    @Override
    public LinkedHashMap<Discount, BigDecimal> getLineItemDollarAmountsMap() {
        return this.lineItemDollarAmountsMap;
    }

    @Override
    public LineLevelData getLineLevelData() {
        return this.lineLevelData;
    }

    @Override
    public void setLineLevelData(LineLevelData lineLevelData) {
        this.lineLevelData = lineLevelData;
    }

    @Override
    public LinkedHashMap<UUID, Discount> getLineLevelDiscountMap() {
        return this.lineLevelDiscountMap;
    }

    @Override
    public void setLineLevelDiscountMap(LinkedHashMap<UUID, Discount> lineLevelDiscountMap) {
        if (lineLevelDiscountMap == null) {
            throw new NullPointerException("lineLevelDiscountMap is marked non-null but is null");
        }
        this.lineLevelDiscountMap = lineLevelDiscountMap;
    }

    @Override
    public LinkedHashMap<UUID, Discount> getInvoiceLevelDiscountMap() {
        return this.invoiceLevelDiscountMap;
    }

    @Override
    public SalesOverrideHolder getOverrides() {
        return this.overrides;
    }

    @Override
    public void setOverrides(SalesOverrideHolder salesOverrideHolder) {
        if (salesOverrideHolder == null) {
            throw new NullPointerException("salesOverrideHolder is marked non-null but is null");
        }
        this.overrides = salesOverrideHolder;
    }

    @Override
    public ProductTaxes getProductTaxes() {
        return this.productTaxes;
    }

    @Override
    public void setProductTaxes(ProductTaxes productTaxes) {
        this.productTaxes = productTaxes;
    }
}
