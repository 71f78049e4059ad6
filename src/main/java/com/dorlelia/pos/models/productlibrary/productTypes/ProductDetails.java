/*
 * Holds the catalog fields of a product and derives from them what a sale needs: prices, tier
 * prices, packages, license type and cannabis flags. Package selection runs from
 * getPossiblePackageIds through getAvailablePackageIds (stock above zero) to
 * getAvailableMatchingPackageIds (fuzzy match on the default package number), and
 * getDefaultProductPackage picks a package only when exactly one matches. Prices come from
 * DetailedPrices, whose tier list the getter sorts in place by lower bound before the base price
 * and tiers are merged. Clone makes a deep copy by serializing and reading back, so every field
 * must be serializable or transient. Quantity conversion here is one-to-one with scale zero, and
 * subclasses replace it.
 */
package com.dorlelia.pos.models.productlibrary.productTypes;

import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.ProductLicenseType;
import com.dorlelia.pos.models.availability.CatalogProductAvailability;
import com.dorlelia.pos.models.catalog.CanonicalClassification;
import com.dorlelia.pos.models.catalog.Vendor;
import com.dorlelia.pos.models.notifications.ProductAvailability;
import com.dorlelia.pos.models.pricing.PriceDetails;
import com.dorlelia.pos.models.pricing.PriceDetailsModel;
import com.dorlelia.pos.models.pricing.TierPrice;
import com.dorlelia.pos.models.productlibrary.Asset;
import com.dorlelia.pos.models.productlibrary.AssetType;
import com.dorlelia.pos.models.productlibrary.CurrencyAmount;
import com.dorlelia.pos.models.productlibrary.Entity;
import com.dorlelia.pos.models.productlibrary.ManufacturerSku;
import com.dorlelia.pos.models.productlibrary.ProductPackage;
import com.dorlelia.pos.models.productlibrary.SpecificationGroup;
import com.dorlelia.pos.models.productlibrary.UpcCode;
import com.dorlelia.pos.models.productlibrary.VendorSku;
import com.dorlelia.pos.models.taxes.ProductTaxes;
import com.dorlelia.pos.salesv2.carts.persistence.ProductDetailsMapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

import unnamed.AppUtils;
import unnamed.CommonUtils;
import unnamed.SpecificationDetailsKt;
import unnamed.ProductFull;
import unnamed.UuidConstants;
import unnamed.StringUtils;

/**
 * Base class for the common parts of catalog product details<BR>
 */
public abstract class ProductDetails implements IProductDetails, Serializable {
	/**
	 * Transient, so Clone does not write it; readObject sets it again on the copy, because
	 * deserialization does not run this field initializer.
	 */
	protected transient Logger logger = Logger.getLogger( this.getClass() );

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		logger = Logger.getLogger( this.getClass() );
	}

	/**
	 * A null or blank default package number counts as absent, which makes
	 * getAvailableMatchingPackageIds return an empty list.
	 */
	private boolean hasDefaultPackageNumber() {
		return !StringUtils.isBlank(defaultPackageNumber);
	}
	
	private boolean hasMsrp() {
		return msrp != null;
	}

	/**
	 * Fuzzy match given packageNumber to the {defaultPackageNumber}:
	 * both are formatted and lower-cased, then they match if equal or if the
	 * package number contains the default package number.
	 */
	private boolean packageFuzzyMatchesDefaultPkgNumber(ProductPackage pp) {
		// Containment runs one way: if formatting leaves them unchanged, a package "abc123"
		// matches a default "ABC12" once both are lower-cased, while a package "abc1" does not
		// match a default "abc12". Callers check hasDefaultPackageNumber first, so
		// defaultPackageNumber is not blank here.
		String pkgNumberWithoutZeros = ProductPackage.formatPackageNumber(pp.packageNumber).toLowerCase();
		String defaultPkgNumberWithoutZeros = ProductPackage.formatPackageNumber(defaultPackageNumber).toLowerCase();
		return defaultPkgNumberWithoutZeros.equals(pkgNumberWithoutZeros)
			|| pkgNumberWithoutZeros.contains(defaultPkgNumberWithoutZeros);
	}

	@Override
	public IProductDetails Clone() {
		// Writes the whole object graph to memory and reads it back, so nested lists and price
		// models in the copy are new objects too. Any reachable non-serializable field makes
		// writeObject throw, which the catch below handles.
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(this);
			oos.close();
			ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
			ObjectInputStream ois = new ObjectInputStream(bis);
			IProductDetails copy = (IProductDetails) ois.readObject();
			ois.close();

			return copy;
		} catch (Exception ex) {
			Logger.getLogger(this.getClass()).info("Failed to serialize product. Slug=[" + productId + "] " +
					" CategoryItemId=[" + ((CatalogItemId == null) ? "null" : CatalogItemId.toString()) + "] " +
					" name=[" + Name + "] " +
					" message=" + ex.getMessage());
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public boolean doesProductContainCannabis() {
		// Either condition alone is enough: batch tracking, or the Retail Marijuana Product Type
		// field in the specifications.
		return isBatchTracked() || isRetailMarijuanaProduct();
	}

	@Override
	public boolean equals(Object o) {
		if(o == null) return false;
		// Equality uses only the catalog item id and the product id, the same pair hashCode
		// combines, so price, stock and other fields do not matter.
		ProductDetails productDetails = (ProductDetails)o;
		return productDetails.getCatalogItemId().equals(getCatalogItemId()) && productDetails.getProductId().equals(getProductId());
	}

	@Override
	public List<Asset> getAssets() {
		// Returns a new list of only the assets that are not hidden. Assets must be set before
		// this call, because the loop reads it directly.
		List<Asset> assets = new ArrayList<Asset>();
		for (Asset asset : Assets) {
			if (!asset.IsHidden) assets.add(asset);
		}

		return assets;
	}

	@Override
	public List<CatalogProductAvailability> getAvailabilityForAllLocations() {
		return AvailabilityForAllLocations;
	}

	@Override
	public List<ProductPackage> getAvailableMatchingPackageIds() {
		// An empty result means either that there is no default package number or that no in-stock
		// package matches it.
		List<ProductPackage> matchingPackages = new ArrayList<>();

		if (hasDefaultPackageNumber()) {
			for (ProductPackage pp : getAvailablePackageIds()) {
				if (packageFuzzyMatchesDefaultPkgNumber(pp)) {
					matchingPackages.add(pp);
				}
			}
		}

		return matchingPackages;
	}

	@Override
	public List<ProductPackage> getAvailablePackageIds() {
		List<ProductPackage> results = new ArrayList<>();

		// Only packages with a positive quantityInBaseUnits pass, so packages at zero or below are
		// dropped.
		for (ProductPackage pp : getPossiblePackageIds()) {
			if (pp.quantityInBaseUnits > 0) {
				results.add(pp);
			}
		}

		return results;
	}

	@Override
	public PriceDetails getBasePriceDetails() {
		// Gives null when there is no price model or the model has no base price.
		return (this.DetailedPrices == null || this.DetailedPrices.BasePrice == null) ? null : this.DetailedPrices.BasePrice;
	}

	@Override
	public BigDecimal getBaseRegularPrice() {
		PriceDetails basePriceDetails = getBasePriceDetails();
		if (basePriceDetails == null || basePriceDetails.RegularPrice == null) {
			return null;
		}
		// Rounded to two decimals with UuidConstants.ROUNDING_MODE; the stored price keeps its own
		// scale.
		return basePriceDetails
			.RegularPrice
			.setScale(2, UuidConstants.ROUNDING_MODE);
	}

	public BigDecimal getBaseSalePrice() {
		PriceDetails basePriceDetails = getBasePriceDetails();
		// Returns the sale price as stored, without the two-decimal rounding that
		// getBaseRegularPrice applies.
		if (basePriceDetails == null) return null;
		return basePriceDetails.getSalePrice();
	}

	@Override
	public ProductCannabinoids getCanabinoids() {
		return cannabinoids;
	}

	@Override
	public CanonicalClassification getCanonicalClassification() {
		return CanonicalClassification;
	}

	@Override
	public String getCanonicalClassificationName() {
		// Gives an empty string instead of null, so callers can show it directly.
		return (CanonicalClassification == null)? "" : CanonicalClassification.Name;
	}

	@Override
	public UUID getCatalogItemId() {
		return CatalogItemId;
	}

	@Override
	public String getCatalogSku() {
		return StringUtils.trimToEmpty(CatalogSku);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IProductDetails> getCompatibleProducts() {
		// The cast through List<?> returns the stored list itself typed as the interface, with no
		// copy, so changes made through the result change this product's list.
		return (List<IProductDetails>) (List<?>) this.CompatibleProducts;
	}

	@Override
	public BigDecimal getCost() {
		// A null cost is replaced by zero in the field itself, so later reads and clones see zero.
		// The result is rounded to two decimals: a cost of 3 returns 3.00.
		if (cost == null) {
			cost = BigDecimal.ZERO;
		}
		return cost.setScale(2, UuidConstants.ROUNDING_MODE);
	}

	@Override
	public String getDefaultPackageNumber() {
		return defaultPackageNumber;
	}

	@Override
	public String getDefaultParentPackageNumber() {
		return defaultParentPackageNumber;
	}

	@Override
	public ProductPackage getDefaultProductPackage() {
		List<ProductPackage> packages = getAvailableMatchingPackageIds();
		// A default exists only when exactly one package matches; zero matches, or two or more,
		// give null.
		if (packages.size() == 1) {
			return packages.get(0);
		}
		return null; // No default, or not enough info to determine default package
	}

	@Override
	public ProductTaxes getDefaultProductTaxes() {
		return this.defaultProductTaxes;
	}

	@Override
	public BigDecimal getDefaultQuantity() {
		// Base products start at a quantity of one; UnitBasedProductDetails overrides this with
		// zero.
		return BigDecimal.ONE;
	}

	@Override
	public UUID getHeroShotId() {
		return HeroShotId;
	}

	@Override
	public List<UUID> getImageIds() {
		List<UUID> result = new ArrayList<UUID>();
		for (Asset asset : Assets) {
			if (asset.getType() == AssetType.Image && !asset.IsHidden)
				result.add(asset.getId());
		}

		return result;
	}

	@Override
	public String getLongDescription() {
		return LongDescription;
	}

	@Override
	public Entity getManufacturer() {
		return Manufacturer;
	}

	@Override
	public String getManufacturerName() {
		return (Manufacturer == null)? "" : Manufacturer.Name;
	}

	@Override
	public List<ManufacturerSku> getManufacturerSkus() {
		return ManufacturerSkus;
	}

	@Override
	public String getMeasurementType() {
		return MeasurementType;
	}

	@Override
	public List<PriceDetails> getMergedPriceDetails() {
		List<PriceDetails> mergedList = new ArrayList<PriceDetails>();
		// Tier prices are merged only when a base price exists, so a product with tiers but no
		// base price gives an empty list.
		Boolean matchBatch = getPriceDetailsModel() != null &&
				 getPriceDetailsModel().BasePrice != null;
		
		if (matchBatch) {
			// The base price goes first, then the tiers in ascending lower-bound order;
			// getTierPriceDetails also reorders the stored tier list.
			mergedList.add(0, getPriceDetailsModel().BasePrice);
			mergedList.addAll(getTierPriceDetails());
		}	
		return mergedList;
	}

	@Override
	public String getMsrpString() {
		return hasMsrp() ?
				StringUtils.formatCurrency("-", msrp.Amount) :
				"-";
	}

	@Override
	public String getName() {
		return Name;
	}

	@Override
	public BigDecimal getNetWeight() {
		return netWeight;
	}

	@Override
	public List<ProductPackage> getPossiblePackageIds() {
		// When present, the stored package list itself is returned, so changes to it affect this
		// product; otherwise the result is a fresh empty list.
		return (productAvailability != null && productAvailability.packages != null)
			? productAvailability.packages
			: new ArrayList<ProductPackage>();
	}

	@Override
	public PriceDetailsModel getPriceDetailsModel() {
		return DetailedPrices;
	}

	@Override
	public ProductAvailability getProductAvailability() {
		return this.productAvailability;
	}

	@Override
	public String getProductId() {
		return productId;
	}

	@Override
	public ProductLicenseType getProductLicenseType() {

		// default it to both
		ProductLicenseType licenseType = ProductLicenseType.Both;

		// Null specifications keep the default of Both.
		if(getSpecifications() != null) {
			// The value must exactly match an enum constant name, because valueOf throws
			// IllegalArgumentException for any other text. A missing value keeps Both.
			String productLicenseType = SpecificationDetailsKt.findDetailValue("Product License Type", getSpecifications());
			if(productLicenseType != null){
				licenseType = ProductLicenseType.valueOf(productLicenseType);
			}
		}

		return licenseType;
	}

	@Override
	public String getProductNameAndSKU() {
		// The format string comes from the app resources and receives the name and then the
		// catalog SKU, in that order.
		return String.format(StringUtils.getString(R.string.all_unit_tracked_modal_product_name_x_y),
				getName(), getCatalogSku());
	}

	@Override
	public BigDecimal getQuantityInBaseUnits(BigDecimal val) {
		// Base products sell in base units, so the quantity passes through unchanged;
		// UnitBasedProductDetails converts it by the unit's factor.
		return val;
	}

	@Override
	public BigDecimal getQuantityInSellingUnits(Long val) {
		// Going through the string gives a BigDecimal with scale zero, so a value of 5 becomes 5.
		return new BigDecimal(val.toString());
	}

	@Override
	public Long getQuantityInStockInBaseUnits() {
		// A product with no availability reports zero stock; otherwise the long value of the
		// availability quantity is returned.
		return (getProductAvailability() == null) ? 0L : getProductAvailability().getQuantity().longValue();
	}

	@Override
	public int getQuantityScale() {
		// Zero means whole units; VolumeProductDetails uses two.
		return 0;
	}

	@Override
	public String getReleaseDate() {
		return ReleaseDate;
	}

	@Override
	public String getShortDescription() {
		return ShortDescription;
	}

	@Override
	public List<SpecificationGroup> getSpecifications() {
		return Specifications;
	}

	@Override
	public String getStrain() {
		return strain;
	}

	@Override
	public String getStrainType() {
		return strainType;
	}

	@Override
	public List<TierPrice> getTierPriceDetails() {
		if (DetailedPrices != null && DetailedPrices.TierPrices != null) {
			// Locks the tier list so two callers cannot sort it at once. The sort changes the
			// stored list, not a copy.
			synchronized (DetailedPrices.TierPrices) {
				// Sorts by quantity lower bound, ascending, with unset bounds first.
				// Collections.sort is stable, so tiers with equal bounds, or with both bounds
				// unset, keep their order. Bounds of 10, null and 5 end up as null, 5, 10.
				Collections.sort(DetailedPrices.TierPrices, new Comparator<TierPrice>() {
					@Override
					public int compare(TierPrice tierA, TierPrice tierB) {

						BigDecimal qualityLowerBoundA = tierA.getQuantityLowerBound();
						BigDecimal qualityLowerBoundB = tierB.getQuantityLowerBound();
						AppUtils appUtils = AppUtils.INSTANCE;

						if(qualityLowerBoundA==null && qualityLowerBoundB==null) return 0; // Both unset, we don't want them to move
						if(qualityLowerBoundA==null) return -1; // An unset bound is considered to be smaller
						if(qualityLowerBoundB==null) return 1; // An unset bound is considered to be smaller
						return qualityLowerBoundA.compareTo(qualityLowerBoundB);
					}
				});


			}
			// Returns the stored list, now sorted, so callers share it with this object.
			return DetailedPrices.TierPrices;
		} else {
			// Gives a fresh empty list when there are no tiers, so callers need no null check.
			return new ArrayList<TierPrice>();
		}
	}

	@Override
	public List<UpcCode> getUpcCodes() {
		return UpcCodes;
	}

	@Override
	public List<VendorSku> getVendorSkus() {
		return VendorSkus;
	}

	@Override
	public List<Vendor> getVendors() {
		return Vendors;
	}

	@Override
	public boolean hasVolumePricing() {
		// An empty tier list counts as no volume pricing, and at least one tier is needed.
		return DetailedPrices != null && DetailedPrices.TierPrices != null && DetailedPrices.TierPrices.size() > 0;
	}

	@Override
	public int hashCode() {
		// Joins with a slash the same two ids that equals compares, so equal products hash alike.
		// Both ids must be non-null.
		return (getCatalogItemId().toString() + "/" + getProductId()).hashCode();
	}

	@Override
	public boolean isBasePriceOnSale() {
		// A product is on sale when the sale price is at most the regular price rounded to two
		// decimals, so equal prices count as on sale: a sale of 4.50 and a regular price of 4.5
		// give 4.50 <= 4.50, which is true. If either price is missing, the result is false.
		return getBaseSalePrice() != null && getBaseRegularPrice() != null && getBaseSalePrice().compareTo(getBaseRegularPrice()) <= 0;
	}

	@Override
	public boolean isBatchTracked() {
		return this.BatchTracked;
	}

	@Override
	public boolean isNonStock() {
		return NonStock;
	}

	@Override
	public boolean isRetailMarijuanaProduct() {
		// Only the presence of the field counts, not its value.
		return  getSpecifications() != null &&
				SpecificationDetailsKt.findDetailField("Retail Marijuana Product Type", getSpecifications()) != null;
	}

	@Override
	public boolean isSaleable() {
		return IsSaleable;
	}

	@Override
	public boolean isSerialized() {
		return Serialized;
	}

	@Override
	public void setAssets(List<Asset> assets) {
		Assets = assets;
	}

	@Override
	public void setAvailabilityForAllLocations(List<CatalogProductAvailability> availabilityForAllLocations) {
		this.AvailabilityForAllLocations = availabilityForAllLocations;
	}

	@Override
	public void setBatchTracked(boolean batchTracked) {
		this.BatchTracked = batchTracked;
	}

	@Override
	public void setCanabinoids(ProductCannabinoids cannabinoids) {
		this.cannabinoids = cannabinoids;
	}

	@Override
	public void setCanonicalClassification(CanonicalClassification canonicalClassification) {
		this.CanonicalClassification = canonicalClassification;
	}

	@Override
	public void setCatalogItemId(UUID catalogItemId) {
		CatalogItemId = catalogItemId;
	}

	@Override
	public void setCatalogSku(String catalogSku) {
		this.CatalogSku = catalogSku;
	}

	@Override
	public void setCompatibleProducts(List<IProductDetails> compatibleProducts) {
		// Builds a new list rather than keeping the caller's. Every element must be a
		// ProductDetails, or the cast throws ClassCastException.
		this.CompatibleProducts = new ArrayList<ProductDetails>();
		for(IProductDetails compatibleProduct : compatibleProducts){
			this.CompatibleProducts.add((ProductDetails) compatibleProduct);
		}
	}

	@Override
	public void setCost(BigDecimal cost) {
		this.cost = cost;
	}

	@Override
	public void setDefaultPackageNumber(String defaultPackageNumber) {
		this.defaultPackageNumber = defaultPackageNumber;
	}

	@Override
	public void setDefaultParentPackageNumber(String defaultParentPackageNumber) {
		this.defaultParentPackageNumber = defaultParentPackageNumber;
	}

	@Override
	public void setDefaultProductTaxes(ProductTaxes defaultProductTaxes) {
		this.defaultProductTaxes = defaultProductTaxes;
	}

	@Override
	public void setHeroShotId(UUID heroShotId) {
		HeroShotId = heroShotId;
	}

	@Override
	public void setLongDescription(String longDescription) {
		this.LongDescription = longDescription;
	}

	@Override
	public void setManufacturer(Entity manufacturer) {
		Manufacturer = manufacturer;
	}

	@Override
	public void setManufacturerSkus(List<ManufacturerSku> manufacturerSkus) {
		ManufacturerSkus = manufacturerSkus;
	}

	@Override
	public void setMeasurementType(String measurementType) {
		MeasurementType = measurementType;
	}

	@Override
	public void setMsrp(CurrencyAmount msrp) {
		this.msrp = msrp;
	}

	@Override
	public void setName(String name) {
		Name = name;
	}

	@Override
	public void setNetWeight(BigDecimal netWeight) {
		this.netWeight = netWeight;
	}

	@Override
	public void setNonStock(boolean nonStock) {
		this.NonStock = nonStock;
	}

	@Override
	public void setPriceDetailsModel(PriceDetailsModel priceDetailsModel) {
		this.DetailedPrices = priceDetailsModel;
	}

	@Override
	public void setProductAvailability(ProductAvailability productAvailability) {
		this.productAvailability = productAvailability;
	}

	@Override
	public void setProductId(String productId) {
		this.productId = productId;
	}

	@Override
	public void setReleaseDate(String releaseDate) {
		ReleaseDate = releaseDate;
	}

	@Override
	public void setSaleable(boolean isSaleable) {
		this.IsSaleable = isSaleable;
	}

	@Override
	public void setSerialized(boolean isSerialized) {
		this.Serialized = isSerialized;
	}

	@Override
	public void setShortDescription(String shortDescription) {
		ShortDescription = shortDescription;
	}

	@Override
	public void setSpecifications(List<SpecificationGroup> specifications) {
		Specifications = specifications;
	}

	@Override
	public void setStrain(String strain) {
		this.strain = strain;
	}

	@Override
	public void setStrainType(String strainType) {
		this.strainType = strainType;
	}

	@Override
	public void setUpcCodes(List<UpcCode> upcCodes) {
		UpcCodes = upcCodes;
	}

	@Override
	public void setVendorSkus(List<VendorSku> vendorSkus) {
		VendorSkus = vendorSkus;
	}

	@Override
	public void setVendors(List<Vendor> vendors) {
		Vendors = vendors;
	}

	@Override
	public ProductFull toProductFull() {
		// Maps this product to the cart persistence model, passing zero from the Kotlin
		// multiplatform bignum library as the second argument.
		return ProductDetailsMapper.buildProductModel(this, com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO());
	}

	//
	// Fields
	// *** Must Be Serializable *** (Clone copies by serialization)
	//
	public String            productId;
	/**
	 * This id and productId together define equals and hashCode.
	 */
	public UUID              CatalogItemId;
	public String            CatalogSku;
	public String            Name;
	public String            ShortDescription;
	public String            LongDescription;
	public BigDecimal        netWeight;
	public UUID              HeroShotId;
	public boolean           IsSaleable;
	public int               ProductVersion;
	public String            ReleaseDate;
	public boolean                       BatchTracked;
	public boolean                       NonStock;
	public boolean                       Serialized;
	public String                        strain;
	public String                        strainType;

	public Entity Manufacturer;

	/**
	 * May be null until getCost replaces it with zero.
	 */
	public BigDecimal                    cost;

	/**
	 * Source of the base price and tier prices; getTierPriceDetails sorts its TierPrices list in
	 * place.
	 */
	public PriceDetailsModel             DetailedPrices;

	/**
	 * Null makes getMsrpString return a dash.
	 */
	public CurrencyAmount                msrp;

	public CanonicalClassification CanonicalClassification;
	public String MeasurementType;
	public List<Vendor> Vendors;
	public List<VendorSku> VendorSkus;
	/**
	 * Holds ProductDetails elements, which are Serializable, so Clone copies these products too;
	 * getCompatibleProducts exposes this same list under the interface type.
	 */
	public List<ProductDetails> CompatibleProducts;

	/**
	 * Source of the package list and the stock count; null means no packages and zero stock.
	 */
	public ProductAvailability   productAvailability;
	public List<CatalogProductAvailability> AvailabilityForAllLocations;

	/*
	 * Default package numbers, used to pick a package without asking the cashier
	 */
	private String               defaultPackageNumber;
	private String               defaultParentPackageNumber;

	public ProductCannabinoids cannabinoids;

	/**
	 * Read by the license type and marijuana checks. Null means a license type of Both and not a
	 * marijuana product.
	 */
	public List<SpecificationGroup> Specifications;

	public List<UpcCode> UpcCodes;
	public List<ManufacturerSku> ManufacturerSkus;
	private ProductTaxes         defaultProductTaxes;

	/**
	 * Must be non-null before getAssets or getImageIds is called, because both loop over it
	 * directly.
	 */
	public List<Asset> Assets;
}
