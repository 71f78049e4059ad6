/*
 * Wraps another sale invoice line item and adds a list of gift card sale data to it. Every
 * ISaleInvoiceLineItem getter and setter is forwarded to the wrapped item, so reads see its
 * current state and writes change it for anyone else holding that item. Only the gift card list
 * belongs to the wrapper itself; it starts empty and is replaced as a whole through its setter.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.models.pricing.PriceDetails;
import com.dorlelia.pos.models.productlibrary.ProductPackage;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import com.dorlelia.pos.models.sales.discounts.Discount;
import com.dorlelia.pos.models.taxes.ProductTaxes;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardSaleInvoiceLineItem implements ISaleInvoiceLineItem {
    public static final int $stable = 8;
    /**
     * Receives all line item behaviour; set once in the constructor, which rejects null.
     */
    private final ISaleInvoiceLineItem lineItem;
    private List<GiftCardSaleData> giftCards;

    public GiftCardSaleInvoiceLineItem(ISaleInvoiceLineItem lineItem) {
        super();
        Intrinsics.checkNotNullParameter(lineItem, "lineItem");
        this.lineItem = lineItem;
        // Kotlin's shared empty list is read-only, so gift cards are supplied by passing a new
        // list to setGiftCards rather than by adding to this one.
        giftCards = EmptyList.INSTANCE;
    }

    /**
     * Object.clone makes a shallow copy: the clone shares the same wrapped line item and the same
     * gift card list, so a setter called on either copy reaches the one wrapped item.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public PriceDetails getCurrentPricingInformation() {
        return this.lineItem.getCurrentPricingInformation();
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<GiftCardSaleData> getGiftCards() {
        return this.giftCards;
    }

    public SaleInvoice getInvoice() {
        return this.lineItem.getInvoice();
    }

    public LinkedHashMap<UUID, Discount> getInvoiceLevelDiscountMap() {
        return this.lineItem.getInvoiceLevelDiscountMap();
    }

    public LinkedHashMap<Discount, BigDecimal> getLineItemDollarAmountsMap() {
        return this.lineItem.getLineItemDollarAmountsMap();
    }

    public LineLevelData getLineLevelData() {
        return this.lineItem.getLineLevelData();
    }

    public LinkedHashMap<UUID, Discount> getLineLevelDiscountMap() {
        return this.lineItem.getLineLevelDiscountMap();
    }

    public int getLineNumber() {
        return this.lineItem.getLineNumber();
    }

    public SalesOverrideHolder getOverrides() {
        return this.lineItem.getOverrides();
    }

    public ProductPackage getPackage() {
        return this.lineItem.getPackage();
    }

    public IProductDetails getProductDetails() {
        return this.lineItem.getProductDetails();
    }

    public ProductTaxes getProductTaxes() {
        return this.lineItem.getProductTaxes();
    }

    public BigDecimal getQuantity() {
        return this.lineItem.getQuantity();
    }

    public boolean getRefund() {
        return this.lineItem.getRefund();
    }

    public SaleInvoiceLineItemRefundData getRefundData() {
        return this.lineItem.getRefundData();
    }

    public String getSerialNumber() {
        return this.lineItem.getSerialNumber();
    }

    public boolean isPriceFloorOverriden() {
        return this.lineItem.isPriceFloorOverriden();
    }

    public boolean isPurchaseLimitOverriden() {
        return this.lineItem.isPurchaseLimitOverriden();
    }

    public boolean isRefundable() {
        return this.lineItem.isRefundable();
    }

    public void setCurrentPricingInformation(PriceDetails value) {
        this.lineItem.setCurrentPricingInformation(value);
    }

    /**
     * Replaces the whole list and rejects null; the list passed in is stored as is.
     */
    public final void setGiftCards(List<GiftCardSaleData> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.giftCards = list;
    }

    public void setInvoice(SaleInvoice saleInvoice) {
        this.lineItem.setInvoice(saleInvoice);
    }

    public void setLineLevelData(LineLevelData value) {
        this.lineItem.setLineLevelData(value);
    }

    /**
     * This setter and the overrides, quantity and serial number setters reject null before
     * forwarding, while the remaining setters pass any value, null included, straight to the
     * wrapped item.
     */
    public void setLineLevelDiscountMap(LinkedHashMap<UUID, Discount> linkedHashMap) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "<set-?>");
        this.lineItem.setLineLevelDiscountMap(linkedHashMap);
    }

    public void setOverrides(SalesOverrideHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<set-?>");
        this.lineItem.setOverrides(holder);
    }

    public void setPackage(ProductPackage productPackage) {
        this.lineItem.setPackage(productPackage);
    }

    public void setPriceFloorOverriden(boolean z) {
        this.lineItem.setPriceFloorOverriden(z);
    }

    public void setProductTaxes(ProductTaxes productTaxes) {
        this.lineItem.setProductTaxes(productTaxes);
    }

    public void setPurchaseLimitOverriden(boolean z) {
        this.lineItem.setPurchaseLimitOverriden(z);
    }

    public void setQuantity(BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(bigDecimal, "<set-?>");
        this.lineItem.setQuantity(bigDecimal);
    }

    public void setRefund(boolean z) {
        this.lineItem.setRefund(z);
    }

    public void setRefundData(SaleInvoiceLineItemRefundData saleInvoiceLineItemRefundData) {
        this.lineItem.setRefundData(saleInvoiceLineItemRefundData);
    }

    public void setSerialNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lineItem.setSerialNumber(str);
    }

    /**
     * Ordering belongs wholly to the wrapped item, which is compared with other, so the gift cards
     * play no part and two wrappers around items that compare equal also compare equal.
     */
    public int compareTo(ISaleInvoiceLineItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return this.lineItem.compareTo(other);
    }
}
