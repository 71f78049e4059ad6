/*
 * Declares the full read and write contract for a product's details, so callers can work with any
 * product type through one Serializable interface. It covers stock and quantity conversion,
 * pricing and taxes, identifiers such as SKUs and UPCs, images and assets, packages, availability,
 * and cannabis-related data. Most values come as getter and setter pairs, though some are
 * read-only here. Examples are getProductLicenseType, getMergedPriceDetails and
 * getAvailableMatchingPackageIds, which have no setter in this interface.
 */
package com.dorlelia.pos.models.productlibrary.productTypes;

import com.dorlelia.pos.constants.enums.ProductLicenseType;
import com.dorlelia.pos.models.availability.CatalogProductAvailability;
import com.dorlelia.pos.models.catalog.CanonicalClassification;
import com.dorlelia.pos.models.catalog.Vendor;
import com.dorlelia.pos.models.notifications.ProductAvailability;
import com.dorlelia.pos.models.pricing.PriceDetails;
import com.dorlelia.pos.models.pricing.PriceDetailsModel;
import com.dorlelia.pos.models.pricing.TierPrice;
import com.dorlelia.pos.models.productlibrary.Asset;
import com.dorlelia.pos.models.productlibrary.CurrencyAmount;
import com.dorlelia.pos.models.productlibrary.Entity;
import com.dorlelia.pos.models.productlibrary.ManufacturerSku;
import com.dorlelia.pos.models.productlibrary.ProductPackage;
import com.dorlelia.pos.models.productlibrary.SpecificationGroup;
import com.dorlelia.pos.models.productlibrary.UpcCode;
import com.dorlelia.pos.models.productlibrary.VendorSku;
import com.dorlelia.pos.models.taxes.ProductTaxes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

import unnamed.ProductFull;

public interface IProductDetails extends Serializable {
    public boolean isNonStock();

    /**
     * The return type is a boxed Long, so an implementation may return null rather than 0.
     */
    public Long getQuantityInStockInBaseUnits();

    public BigDecimal getBaseRegularPrice();

    public Entity getManufacturer();

    public boolean isSaleable();

    public String getProductId();

    public String getName();

    public PriceDetailsModel getPriceDetailsModel();

    public void setPriceDetailsModel(PriceDetailsModel model);

    public String getManufacturerName();

    public String getProductNameAndSKU();

    /**
     * Number of decimal places used for quantities; the length and mass subclasses shown return 2.
     */
    public int getQuantityScale();

    /**
     * Converts a selling quantity given as BigDecimal into base units, still as BigDecimal.
     */
    public BigDecimal getQuantityInBaseUnits(BigDecimal quantity);

    /**
     * The reverse direction takes a Long count of base units and returns a BigDecimal selling
     * quantity.
     */
    public BigDecimal getQuantityInSellingUnits(Long quantityInBaseUnit);

    public String getShortDescription();

    public String getReleaseDate();

    /**
     * The MSRP is read back as a String but written through setMsrp as a CurrencyAmount.
     */
    public String getMsrpString();

    public void setSpecifications(List<SpecificationGroup> specs);

    public List<SpecificationGroup> getSpecifications();

    /**
     * The getter and its setter both keep the spelling Canabinoids.
     */
    public ProductCannabinoids getCanabinoids();

    /**
     * Price data comes in three forms: the merged list, the single base PriceDetails, and the tier
     * prices.
     */
    public List<PriceDetails> getMergedPriceDetails();

    public PriceDetails getBasePriceDetails();

    public List<TierPrice> getTierPriceDetails();

    public boolean isBatchTracked();

    public boolean hasVolumePricing();

    /**
     * The catalog item id is a UUID, while the catalog SKU is a separate String.
     */
    public UUID getCatalogItemId();

    public List<UUID> getImageIds();

    public List<Vendor> getVendors();

    public List<Asset> getAssets();

    public List<VendorSku> getVendorSkus();

    public List<ManufacturerSku> getManufacturerSkus();

    public List<UpcCode> getUpcCodes();

    public String getStrain();

    public BigDecimal getNetWeight();

    /**
     * The hero shot id is a UUID, kept apart from the list returned by getImageIds.
     */
    public void setHeroShotId(UUID id);

    public UUID getHeroShotId();

    public void setUpcCodes(List<UpcCode> upcs);

    public void setVendorSkus(List<VendorSku> upcs);

    public void setCatalogItemId(UUID catalogItemId);

    public void setCatalogSku(String catalogSku);

    public void setVendors(List<Vendor> vendors);

    public void setAssets(List<Asset> assets);

    public void setManufacturerSkus(List<ManufacturerSku> manufacturerSkus);

    /**
     * Compatible products are themselves IProductDetails, so the structure can nest.
     */
    public void setCompatibleProducts(List<IProductDetails> compatibleProducts);

    public void setBatchTracked(boolean isBatchTracked);

    public String getMeasurementType();

    public void setMeasurementType(String measurementType);

    public String getCatalogSku();

    public void setSerialized(boolean serialized);

    public void setCost(BigDecimal cost);

    public String getCanonicalClassificationName();

    public void setProductId(String productId);

    public void setShortDescription(String shortDescription);

    public void setName(String name);

    public void setReleaseDate(String releaseDate);

    public void setMsrp(CurrencyAmount currencyAmount);

    public void setManufacturer(Entity manufacturer);

    public void setNetWeight(BigDecimal netWeight);

    public void setStrain(String strain);

    public void setLongDescription(String longDescription);

    public boolean isSerialized();

    public boolean isRetailMarijuanaProduct();

    /**
     * Converts these details into the ProductFull type.
     */
    public ProductFull toProductFull();

    public List<IProductDetails> getCompatibleProducts();

    /**
     * Separate from isRetailMarijuanaProduct; each answers its own yes-or-no question.
     */
    public boolean doesProductContainCannabis();

    public boolean isBasePriceOnSale();

    public ProductTaxes getDefaultProductTaxes();

    public void setDefaultProductTaxes(ProductTaxes taxes);

    public BigDecimal getDefaultQuantity();

    public BigDecimal getCost();

    /**
     * Three package lists are offered: available matching, possible and available. None of them
     * has a setter here.
     */
    public List<ProductPackage> getAvailableMatchingPackageIds();

    public List<ProductPackage> getPossiblePackageIds();

    public List<ProductPackage> getAvailablePackageIds();

    public ProductPackage getDefaultProductPackage();

    /**
     * The default package number and parent package number are plain Strings, each with its own
     * setter and getter.
     */
    public void setDefaultPackageNumber(String packageNumber);

    public void setDefaultParentPackageNumber(String parentPackageNumber);

    public String getDefaultPackageNumber();

    public String getDefaultParentPackageNumber();

    public void setNonStock(boolean nonStock);

    public void setSaleable(boolean saleable);

    public String getLongDescription();

    /**
     * Returns an IProductDetails; how deep the copy goes is up to the implementing class.
     */
    public IProductDetails Clone();

    /**
     * A list of per-location availability, apart from the single ProductAvailability below.
     */
    public List<CatalogProductAvailability> getAvailabilityForAllLocations();

    public CanonicalClassification getCanonicalClassification();

    public void setCanonicalClassification(CanonicalClassification canonicalClassification);

    public ProductAvailability getProductAvailability();

    public void setProductAvailability(ProductAvailability availability);

    public void setAvailabilityForAllLocations(List<CatalogProductAvailability> availability);

    /**
     * Read-only in this interface.
     */
    public ProductLicenseType getProductLicenseType();

    public void setCanabinoids(ProductCannabinoids cannabinoids);

    public String getStrainType();

    public void setStrainType(String strainType);

}
