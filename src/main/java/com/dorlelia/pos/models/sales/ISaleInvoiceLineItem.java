/*
 * Describes one line of a sale invoice: its product, package, quantity, pricing, taxes, discounts,
 * refund state, serial number and override flags, with setters for most of them. It extends
 * Comparable so line items can be ordered, also Cloneable and Serializable, and takes its override
 * holder accessors from IHoldSalesOverrides.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.models.pricing.PriceDetails;
import com.dorlelia.pos.models.productlibrary.ProductPackage;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import com.dorlelia.pos.models.sales.discounts.Discount;
import com.dorlelia.pos.models.taxes.ProductTaxes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.UUID;

public interface ISaleInvoiceLineItem extends Comparable<ISaleInvoiceLineItem>, Cloneable, Serializable, IHoldSalesOverrides {

    PriceDetails getCurrentPricingInformation();

    SaleInvoice getInvoice();

    /**
     * Discounts keyed by UUID are kept in two maps, invoice level and line level; only the
     * line-level map can be replaced through a setter.
     */
    LinkedHashMap<UUID, Discount> getInvoiceLevelDiscountMap();

    /**
     * Maps each discount to a BigDecimal amount for this line.
     */
    LinkedHashMap<Discount, BigDecimal> getLineItemDollarAmountsMap();

    LineLevelData getLineLevelData();

    LinkedHashMap<UUID, Discount> getLineLevelDiscountMap();

    int getLineNumber();

    ProductPackage getPackage();

    IProductDetails getProductDetails();

    ProductTaxes getProductTaxes();

    BigDecimal getQuantity();

    boolean getRefund();

    SaleInvoiceLineItemRefundData getRefundData();

    String getSerialNumber();

    boolean isPriceFloorOverriden();

    boolean isPurchaseLimitOverriden();

    /**
     * Read-only here, unlike the refund flag, which has a matching setter.
     */
    boolean isRefundable();

    void setCurrentPricingInformation(PriceDetails value);

    void setInvoice(SaleInvoice saleInvoice);

    void setLineLevelData(LineLevelData value);

    void setLineLevelDiscountMap(LinkedHashMap<UUID, Discount> linkedHashMap);

    void setPackage(ProductPackage productPackage);

    void setPriceFloorOverriden(boolean z);

    void setPurchaseLimitOverriden(boolean z);

    void setProductTaxes(ProductTaxes taxes);

    void setQuantity(BigDecimal bigDecimal);

    void setRefund(boolean z);

    void setRefundData(SaleInvoiceLineItemRefundData saleInvoiceLineItemRefundData);

    void setSerialNumber(String str);
}
