/*
 * Captures one sale invoice line as a Gson-serializable snapshot and can later rebuild product
 * details from it. The constructor reads an ISaleInvoiceLineItem once, copying identity, quantity,
 * prices, unit, batch, serial number, refund history and line-level discount data. It also
 * flattens selected fields of the product's "Details" specification group into the string map
 * attributes. populateProductDetails writes the captured values back onto a caller-supplied
 * IProductDetails and rebuilds its specifications from attributes, so only fields with the
 * prefixes recognised by both attribute methods survive the round trip.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.models.pricing.PriceDetails;
import com.dorlelia.pos.models.pricing.PriceDetailsModel;
import com.dorlelia.pos.models.pricing.SalePrice;
import com.dorlelia.pos.models.productlibrary.ProductPackage;
import com.dorlelia.pos.models.productlibrary.SpecificationField;
import com.dorlelia.pos.models.productlibrary.SpecificationGroup;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.UnitBasedProductDetails;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

import unnamed.DecimalConverter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

public final class InvoiceItem implements Serializable {
    /**
     * The refund totals start at zero and the history starts empty. Refund data on the line, when
     * present, replaces the quantity total and the history; the sold-at-price refund total changes
     * only through its setter.
     */
    @SerializedName("TotalQuantityRefunded")
    private BigDecimal totalQuantityRefunded;
    @SerializedName("TotalLineSoldAtPriceRefunded")
    private BigDecimal totalLineSoldAtPriceRefunded;
    @SerializedName("RefundHistories")
    private List<PointOfSaleRefundSummary> refundHistories;
    @SerializedName("SoldAtPrice")
    public BigDecimal soldAtPrice;

    /**
     * Expects a non-null line item with non-null product details, since getProductDetails() is
     * dereferenced without a check throughout.
     */
    public InvoiceItem(ISaleInvoiceLineItem saleInvoiceLineItem) {
        totalQuantityRefunded = BigDecimal.ZERO;
        totalLineSoldAtPriceRefunded = BigDecimal.ZERO;
        refundHistories = new ArrayList<>();

        soldAtPrice = BigDecimal.ZERO;

        lineNo = saleInvoiceLineItem.getLineNumber();
        catalogId = saleInvoiceLineItem.getProductDetails().getCatalogItemId();
        name = saleInvoiceLineItem.getProductDetails().getName();
        // An absent product name becomes an empty string, so the serialized Name is never null.
        if (name == null) {
            name = "";
        }
        catalogSKU = saleInvoiceLineItem.getProductDetails().getCatalogSku();
        quantity = ISaleInvoiceLineItemKt.getQuantityScaled(saleInvoiceLineItem);
        final var integerItemPrice = ISaleInvoiceLineItemKt.getPrice(saleInvoiceLineItem);
        // When the line has no price, soldAtPrice falls back to zero rather than null.
        soldAtPrice = integerItemPrice != null ? integerItemPrice : BigDecimal.ZERO;

        final PriceDetails currentPricingInformation = saleInvoiceLineItem.getCurrentPricingInformation();
        BigDecimal appliedPrice = null;
        // The applied price depends on the invoice's customer. With no invoice, null is passed as
        // the customer, and with no pricing information at all, listPrice becomes zero.
        if (currentPricingInformation != null) {
            final var invoice = saleInvoiceLineItem.getInvoice();
            appliedPrice = currentPricingInformation.getAppliedPrice(invoice != null ? invoice.getCustomer() : null);
        }
        listPrice = appliedPrice != null ? appliedPrice : BigDecimal.ZERO;
        final var priceDetails = saleInvoiceLineItem.getCurrentPricingInformation();
        // salePrice stays null when there is no pricing information, which later tells
        // populateProductDetails to add no sale price.
        salePrice = priceDetails != null ? priceDetails.getSalePrice() : null;

        // Only serialized products get a list, holding just this line's single serial number; for
        // other products serialNumbers stays null.
        if (saleInvoiceLineItem.getProductDetails().isSerialized()) {
            serialNumbers = new ArrayList<>();
            serialNumbers.add(saleInvoiceLineItem.getSerialNumber());
        }

        if ((saleInvoiceLineItem.getProductDetails() instanceof UnitBasedProductDetails)) {
            unitAbbreviation = ((UnitBasedProductDetails) saleInvoiceLineItem.getProductDetails()).getUnit().getUnitAbreviation();
            unitId = ((UnitBasedProductDetails) saleInvoiceLineItem.getProductDetails()).getUnit().getUnitId();
        } else if (saleInvoiceLineItem.getProductDetails() instanceof SingleUnitProductDetails) {
            // Any product type other than unit-based also leaves unitId at the int default of 0,
            // so this branch only makes that value explicit.
            unitId = 0;
        }

        final var productMeasurementType = saleInvoiceLineItem.getProductDetails().getMeasurementType();
        measurementType = productMeasurementType != null ? productMeasurementType : "";

        // Package number and batch are captured only for batch-tracked products, and each is null
        // when the line has no package.
        if (saleInvoiceLineItem.getProductDetails().isBatchTracked()) {
            final ProductPackage productPackage = saleInvoiceLineItem.getPackage();
            packageNumber = productPackage != null ? productPackage.packageNumber : null;
            final ProductPackage batchPackage = saleInvoiceLineItem.getPackage();
            batch = batchPackage != null ? batchPackage.batch : null;
        }

        // attributes must exist before the next call, because mapFieldsToAttributes skips every
        // put while the map is null.
        attributes = new Hashtable<>();

        addSpecificationsIntoAttributes(saleInvoiceLineItem);

        var refundData = saleInvoiceLineItem.getRefundData();
        if (refundData != null) {
            totalQuantityRefunded = refundData.getTotalQuantityRefunded();
            refundHistories = new ArrayList<>();
            // Each stored refund is converted to a PointOfSaleRefundSummary, with its refunded
            // price turned into a BigDecimal by DecimalConverter.
            for (var localRefund : refundData.getRefundHistories()) {
                refundHistories.add(new PointOfSaleRefundSummary(
                        localRefund.getQuantityRefunded(),
                        localRefund.getRefundInvoiceId(),
                        localRefund.getRefundInvoicePrintableId(),
                        localRefund.getProductName(),
                        DecimalConverter.toJavaBigDecimal(localRefund.getRefundedPrice()),
                        localRefund.getRefundInvoiceTenderDate(),
                        localRefund.getOriginalTaxSummaries()));
            }
        }

        final var lineLevelData = saleInvoiceLineItem.getLineLevelData();
        if (lineLevelData != null) {
            // lineLevelData stays null when the line carries no such data.
            this.lineLevelData = new ServiceLineLevelData(lineLevelData.getSoldAtPrice(),
                    lineLevelData.getDiscountTotal(),
                    lineLevelData.getManualLineDiscount(),
                    lineLevelData.getManualCartDiscount(),
                    lineLevelData.getPromotionDiscount(),
                    lineLevelData.getLoyaltyRedemptionDiscountTotal());
        }

        final var localRefundData = saleInvoiceLineItem.getRefundData();
        if (localRefundData != null) {
            // originalLineNumber keeps its default of 0 unless the refund data supplies an
            // original line number.
            final var localOriginalLineNumber = localRefundData.getOriginalLineNumber();
            if (localOriginalLineNumber != null) {
                originalLineNumber = localOriginalLineNumber.intValue();
            }
        }
    }

    /**
     * Returns without changes when the product has no specifications, and maps at most one group.
     */
    private void addSpecificationsIntoAttributes(ISaleInvoiceLineItem saleInvoiceLineItem) {
        final var productDetailsSpecifications = saleInvoiceLineItem.getProductDetails().getSpecifications();
        if (productDetailsSpecifications == null) {
            return;
        }
        // only the first "Details" group is mapped
        for (SpecificationGroup group : productDetailsSpecifications) {
            // The group name must equal "Details" exactly (case-sensitive, null-safe), unlike the
            // case-insensitive prefix tests used for field names.
            if (Intrinsics.areEqual(group.Name, "Details")) {
                mapFieldsToAttributes(group);
                return;
            }
        }
    }

    /**
     * Reverses mapFieldsToAttributes by building a single "Details" group. The key's prefix
     * decides whether the stored value is a raw string or a JSON-encoded
     * PointOfSaleAttributeField.
     */
    private ArrayList<SpecificationGroup> getSpecificationsFromAttributes() {
        ArrayList<SpecificationGroup> toReturn = new ArrayList<>();

        if (attributes != null) {
            SpecificationGroup detailsGroup = new SpecificationGroup("Details");
            for (String xmlField : attributes.keySet()) {
                try {
                    // Both prefix checks ignore case, matching how the keys were chosen when
                    // stored.
                    if (kotlin.text.StringsKt.startsWith(xmlField, "Integrated Gift Card", true) || xmlField.toLowerCase().startsWith("Variable Priced Product".toLowerCase())) {
                        detailsGroup.Fields.add(new SpecificationField(xmlField, attributes.get(xmlField), ""));
                    } else {
                        // Any key that is not a gift-card or variable-priced key is assumed to
                        // hold JSON written by mapFieldsToAttributes.
                        PointOfSaleAttributeField field = new Gson().fromJson(attributes.get(xmlField), TypeToken.get(PointOfSaleAttributeField.class));
                        detailsGroup.Fields.add(new SpecificationField(field));
                    }
                } catch (Exception exception) {
                    Logger.getLogger(InvoiceItem.class).error("spec deserialization error [" + xmlField + "]");
                }
            }
            // If no field survives, the result is an empty list rather than a group with no
            // fields.
            if (detailsGroup.Fields.size() > 0) {
                toReturn.add(detailsGroup);
            }
        }

        return toReturn;
    }

    public final void setRefundHistories(List<PointOfSaleRefundSummary> refundHistories) {
        this.refundHistories = refundHistories;
    }

    public final int getOriginalLineNumber() {
        return originalLineNumber;
    }

    public final void setOriginalLineNumber(int originalLineNumber) {
        this.originalLineNumber = originalLineNumber;
    }

    public final List<PointOfSaleRefundSummary> getRefundHistories() {
        return refundHistories;
    }

    public final BigDecimal getTotalLineSoldAtPriceRefunded() {
        return totalLineSoldAtPriceRefunded;
    }

    public final void setTotalLineSoldAtPriceRefunded(BigDecimal totalLineSoldAtPriceRefunded) {
        this.totalLineSoldAtPriceRefunded = totalLineSoldAtPriceRefunded;
    }

    public final BigDecimal getTotalQuantityRefunded() {
        return totalQuantityRefunded;
    }

    public final void setTotalQuantityRefunded(BigDecimal totalQuantityRefunded) {
        this.totalQuantityRefunded = totalQuantityRefunded;
    }

    /**
     * Overwrites identity, price, unit, measurement type and specifications on the given
     * productDetails and returns that same instance. spiffLookup may be null, in which case no
     * catalog data is copied.
     */
    public final IProductDetails populateProductDetails(IProductDetails productDetails, IProductDetails spiffLookup) {
        productDetails.setCatalogItemId(catalogId);
        productDetails.setName(name);
        productDetails.setCatalogSku(catalogSKU);

        PriceDetailsModel priceDetails = new PriceDetailsModel();
        var basePrice = new PriceDetails();
        // The regular price is the applied list price captured at construction; for example, with
        // listPrice 12.50 and salePrice 10.00, the model gets RegularPrice 12.50 and one SalePrice
        // of 10.00.
        basePrice.RegularPrice = listPrice;
        var salePrice = this.salePrice;
        if (salePrice != null) {
            basePrice.SalePrices = new ArrayList<>();
            basePrice.SalePrices.add(new SalePrice(salePrice));
        }
        // Group prices are always reset to an empty list, so any group pricing previously present
        // on productDetails is discarded.
        basePrice.GroupPrices = new ArrayList<>();

        priceDetails.BasePrice = basePrice;
        productDetails.setPriceDetailsModel(priceDetails);

        if (productDetails instanceof UnitBasedProductDetails) {
            // A blank stored abbreviation leaves the unit's existing abbreviation in place, while
            // the unit id is always overwritten.
            if (!kotlin.text.StringsKt.isBlank(unitAbbreviation)) {
                ((UnitBasedProductDetails) productDetails).getUnit().setAbbreviation(unitAbbreviation);
            }
            ((UnitBasedProductDetails) productDetails).getUnit().setId(unitId);
        }

        productDetails.setMeasurementType(measurementType);

        if (spiffLookup != null) {
            productDetails.setProductAvailability(spiffLookup.getProductAvailability());
            productDetails.setHeroShotId(spiffLookup.getHeroShotId());
            productDetails.setCost(spiffLookup.getCost());
            productDetails.setBatchTracked(spiffLookup.isBatchTracked());
            productDetails.setCanonicalClassification(spiffLookup.getCanonicalClassification());
            productDetails.setNonStock(spiffLookup.isNonStock());

            // Each collection is copied only when the lookup has one, so a null there keeps
            // whatever productDetails already held.
            if (spiffLookup.getVendors() != null) {
                productDetails.setVendors(spiffLookup.getVendors());
            }
            if (spiffLookup.getVendorSkus() != null) {
                productDetails.setVendorSkus(spiffLookup.getVendorSkus());
            }
            if (spiffLookup.getUpcCodes() != null) {
                productDetails.setUpcCodes(spiffLookup.getUpcCodes());
            }
            if (spiffLookup.getManufacturerSkus() != null) {
                productDetails.setManufacturerSkus(spiffLookup.getManufacturerSkus());
            }
        }

        // Specifications are replaced completely, giving either a single "Details" group or an
        // empty list.
        productDetails.setSpecifications(getSpecificationsFromAttributes());

        return productDetails;
    }

    /**
     * Fields with a null or empty StringId are skipped. Of the remaining fields, only those whose
     * id starts, ignoring case, with one of the listed prefixes are stored, and all others are
     * dropped.
     */
    private void mapFieldsToAttributes(SpecificationGroup specGroup) {
        for (SpecificationField field : specGroup.Fields) {
            if (field == null || field.StringId == null || field.StringId.length() == 0) {
                continue;
            }

            if (kotlin.text.StringsKt.startsWith(field.StringId, "Retail Marijuana Product Type", true) || kotlin.text.StringsKt.startsWith(field.StringId, "Net Weight", true) || kotlin.text.StringsKt.startsWith(field.StringId, "THC Content", true) || kotlin.text.StringsKt.startsWith(field.StringId, "Product License Type", true) || kotlin.text.StringsKt.startsWith(field.StringId, "Equivalent To", true) || kotlin.text.StringsKt.startsWith(field.StringId, "Volume", true) || kotlin.text.StringsKt.startsWith(field.StringId, "CBD Content", true)) {
                if (attributes != null) {
                    // These fields are stored as Gson JSON of a PointOfSaleAttributeField, so
                    // getSpecificationsFromAttributes can rebuild the whole field.
                    attributes.put(field.StringId, new Gson().toJson(new PointOfSaleAttributeField(field)));
                }
            } else if (kotlin.text.StringsKt.startsWith(field.StringId, "Integrated Gift Card", true) || kotlin.text.StringsKt.startsWith(field.StringId, "Variable Priced Product", true)) {
                if (attributes != null) {
                    // These fields keep only their raw Value. Because Hashtable rejects null
                    // values, a null Value throws NullPointerException here.
                    attributes.put(field.StringId, field.Value);
                }
            }
        }
    }

    public final UUID getCatalogId() {
        return catalogId;
    }

    public final String getCatalogSKU() {
        return catalogSKU;
    }

    public final ArrayList<String> getSerialNumbers() {
        return serialNumbers;
    }

    public final BigDecimal getSalePrice() {
        return salePrice;
    }

    public final String getName() {
        return name;
    }

    public final void setSerialNumbers(ArrayList<String> serialNumbers) {
        this.serialNumbers = serialNumbers;
    }

    public final void setCatalogId(UUID catalogId) {
        this.catalogId = catalogId;
    }

    public final void setCatalogSKU(String catalogSKU) {
        this.catalogSKU = catalogSKU;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    @SerializedName("SKU")
    private String catalogSKU;
    @SerializedName("Name")
    private String name;
    @SerializedName("CatalogId")
    private UUID catalogId;
    @SerializedName("SalePrice")
    private BigDecimal salePrice;
    @SerializedName("SerialNumbers")
    private ArrayList<String> serialNumbers;

    @SerializedName("No")
    public int lineNo;
    @SerializedName("UnitId")
    public int unitId;
    @SerializedName("UnitAbbreviation")
    private String unitAbbreviation;
    @SerializedName("MeasurementType")
    public String measurementType;
    @SerializedName("PackageNumber")
    public String packageNumber;
    @SerializedName("Batch")
    public String batch;
    /**
     * Maps a field's StringId to either its raw value or its JSON form. Keys are unique, so a
     * later field with the same StringId replaces an earlier one.
     */
    @SerializedName("Attributes")
    private Hashtable<String, String> attributes;
    @SerializedName("Quantity")
    public BigDecimal quantity;
    @SerializedName("ListPrice")
    public BigDecimal listPrice;
    @SerializedName("LineLevelData")
    public ServiceLineLevelData lineLevelData;

    /**
     * Stays 0 when the line has no refund data or no original line number.
     */
    @SerializedName("OriginalLineNumber")
    private int originalLineNumber;
}
