/*
 * Flattens an IProductDetails into a row-friendly form. Copy must be called after the empty
 * constructor, which leaves every field unset. Plain values go into inherited fields, and nested
 * objects and lists become Gson JSON strings. It also builds a SearchTerm string from the name,
 * catalog SKU and every manufacturer, vendor and UPC value. PossibleProductPackageIDs lists the
 * formatted numbers of packages that have stock.
 */
package com.dorlelia.pos.cache;

import com.dorlelia.pos.models.productlibrary.ManufacturerSku;
import com.dorlelia.pos.models.productlibrary.ProductPackage;
import com.dorlelia.pos.models.productlibrary.UpcCode;
import com.dorlelia.pos.models.productlibrary.VendorSku;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.ProductCannabinoids;
import com.dorlelia.pos.models.productlibrary.productTypes.ProductDetails;

import java.util.List;

import unnamed.CommonUtils2;
import com.google.gson.Gson;

public class ProductDetailsTmp extends ProductDetails {
	public String Manufacturer;
	public String CanonicalClassification;
	public String ManufacturerSkus;
	public String SupplierSkus;
	public String UPCs;
	public String SpecificationsString;
	public String Assets;
	public String Taxes;
	public String Vendors;
	public String productAvailabiltyString;
	public String SearchTerm;
	public String DetailedPrices;
	public String MSRP;
	public String PossibleProductPackageIDs;

	private static Gson gson = new Gson();
	/**
	 * Shared by SearchTerm and getPackageIds. It follows every token, including the last one, so
	 * both strings end with a tab.
	 */
	public static String separator = "\t";


	public ProductDetailsTmp() {
		
	}

	public void copy(IProductDetails pd){
		productId = pd.getProductId();
		CatalogItemId = pd.getCatalogItemId();
		CatalogSku = pd.getCatalogSku();
		Name = pd.getName();
		ShortDescription = pd.getShortDescription();
		LongDescription = pd.getLongDescription();
		ReleaseDate = pd.getReleaseDate();
		HeroShotId = pd.getHeroShotId();
		Manufacturer = toJson(pd.getManufacturer());
		CanonicalClassification = toJson(pd.getCanonicalClassification());
		ManufacturerSkus = toJson(pd.getManufacturerSkus());
		SupplierSkus = toJson(pd.getVendorSkus());
		UPCs = toJson(pd.getUpcCodes());
		SpecificationsString = toJson(pd.getSpecifications());
		// Specifications are kept both as JSON and through the inherited setter.
		setSpecifications(pd.getSpecifications());
		Assets = toJson(pd.getAssets());
		Vendors = toJson(pd.getVendors());
		Taxes = toJson(pd.getDefaultProductTaxes());
		DetailedPrices = toJson(pd.getPriceDetailsModel());
		productAvailabiltyString = toJson(pd.getProductAvailability());
		MeasurementType = pd.getMeasurementType();
		BatchTracked = pd.isBatchTracked();
		cost = pd.getCost();
		NonStock = pd.isNonStock();
		strain = pd.getStrain();
		strainType = pd.getStrainType();

		// Example: name "Gummies", SKU "G1", no manufacturer or vendor SKUs and one UPC "123" give
		// "Gummies\tG1\t123\t".
		SearchTerm = pd.getName() + separator;
		SearchTerm += pd.getCatalogSku() + separator;
		// These three lists are iterated directly, so they must be non-null, unlike the JSON
		// fields, which tolerate null.
		for(ManufacturerSku o : pd.getManufacturerSkus()){
			SearchTerm += o.Value + separator;
		}
		for(VendorSku o : pd.getVendorSkus()){
			SearchTerm += o.Value + separator;
		}
		for(UpcCode o : pd.getUpcCodes()){
			SearchTerm += o.Value + separator;
		}
		
		PossibleProductPackageIDs = getPackageIds(pd.getPossiblePackageIds());
	}

	private String toJson(Object obj){
		// A null field stays null instead of becoming Gson's literal "null".
		if(obj == null) return null;
		return gson.toJson(obj);
	}
	
	/**
	 * Returns an empty string for a null or empty list, or when no package qualifies.
	 */
	public static String getPackageIds(List<ProductPackage> packages){
		String result = "";
		if(packages != null && packages.size() != 0){
			for(ProductPackage pkg : packages){
				if(packageIsVisibleInSearch(pkg)){
					result = CommonUtils2.newBuilder(result).append(ProductPackage.formatPackageNumber(pkg.packageNumber)).append(separator).toString();
				}
			}
		}
		return result;
	}

	private static boolean packageIsVisibleInSearch(ProductPackage pkg){
		// Packages with zero or negative base-unit quantity are left out.
		return pkg.quantityInBaseUnits > 0;
	}

	@Override
	public ProductCannabinoids getCanabinoids() {
		// Always null, whatever was copied.
		return null;
	}
}
