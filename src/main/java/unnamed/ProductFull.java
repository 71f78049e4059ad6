/*
 * Holds the full data for one product record: identity, naming, pricing, tax, category,
 * identifiers, cannabis-specific details and package data, all set once by the constructor. equals
 * compares the fields in a fixed order and returns false at the first difference, and hashCode
 * combines the same fields with a multiply-by-31 chain. toString wraps several scalar fields in
 * labels such as Sku(value=...) and prints the rest with their own toString. imageUrl,
 * shelfPriceId, perUnitFloorPrice and slug are tested for null in every method, while every other
 * field is dereferenced directly by equals or hashCode and so must be non-null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.uuid.Uuid;
import net.elrozo.domain.cart.persistence.ProductLabelDispensaryData;
import net.elrozo.domain.common.productsearch.ProductLicenseType;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFull {
   /**
    * Product identity, compared first in equals and printed as ProductUuidKey(uuid=...).
    */
   public final Uuid catalogId;
   public final String name;
   /**
    * May be null; equals, hashCode and toString each handle the null case.
    */
   public final String imageUrl;
   public final SealedToken productType;
   public final Map availability;
   public final Map batches;
   public final Map parentPackageIds;
   /**
    * May be null: equals compares it through Intrinsics.areEqual, and hashCode adds its value
    * field, or 0 when it is absent.
    */
   public final ShelfPriceId shelfPriceId;
   /**
    * hashCode uses the value field of this and of the other DollarValue fields, so DollarValue
    * equality must agree with equality of that value for the hash contract to hold.
    */
   public final DollarValue basePriceListPrice;
   public final List prices;
   /**
    * Declared as a concrete ArrayList, with a LinkedHashMap below, yet equals still compares
    * content: order matters for the list but not for the map.
    */
   public final ArrayList tierPrices;
   public final LinkedHashMap customerPricing;
   /**
    * May be null, unlike perUnitCost, which equals and hashCode dereference directly.
    */
   public final DollarValue perUnitFloorPrice;
   public final DollarValue perUnitCost;
   public final CategoryTreeDetail categoryTreeDetail;
   public final Map applicableTaxes;
   public final String manufacturer;
   /**
    * Compared with == and added to the hash as the raw int.
    */
   public final int unitId;
   public final String sku;
   /**
    * May be null; handled the same way as imageUrl.
    */
   public final String slug;
   public final List upcs;
   public final List manufacturerSkus;
   public final List vendorSkus;
   public final RetailMarijuanaProductTypeDetails retailMarijuanaProductTypeDetails;
   public final PurchaseLimitData purchaseLimitDataFromSpecifications;
   public final ProductLicenseType productLicenseType;
   public final ProductLabelDispensaryData productLabelDispensaryData;
   public final List productSpecifications;
   public final Map cannabinoids;
   public final Map packageDates;

   /**
    * Stores each argument as given, without copying or null checks, so the collections are shared
    * with the caller and later changes to them show up in equals, hashCode and toString.
    */
   public ProductFull(Uuid catalogId, String name, String imageUrl, SealedToken productType, Map availability, Map batches, Map parentPackageIds, ShelfPriceId shelfPriceId, DollarValue basePriceListPrice, List prices, ArrayList tierPrices, LinkedHashMap customerPricing, DollarValue perUnitFloorPrice, DollarValue perUnitCost, CategoryTreeDetail categoryTreeDetail, Map applicableTaxes, String manufacturer, int unitId, String sku, String slug, List upcs, List manufacturerSkus, List vendorSkus, RetailMarijuanaProductTypeDetails retailMarijuanaProductTypeDetails, PurchaseLimitData purchaseLimitDataFromSpecifications, ProductLicenseType productLicenseType, ProductLabelDispensaryData productLabelDispensaryData, List productSpecifications, Map cannabinoids, Map packageDates) {
      this.catalogId = catalogId;
      this.name = name;
      this.imageUrl = imageUrl;
      this.productType = productType;
      this.availability = availability;
      this.batches = batches;
      this.parentPackageIds = parentPackageIds;
      this.shelfPriceId = shelfPriceId;
      this.basePriceListPrice = basePriceListPrice;
      this.prices = prices;
      this.tierPrices = tierPrices;
      this.customerPricing = customerPricing;
      this.perUnitFloorPrice = perUnitFloorPrice;
      this.perUnitCost = perUnitCost;
      this.categoryTreeDetail = categoryTreeDetail;
      this.applicableTaxes = applicableTaxes;
      this.manufacturer = manufacturer;
      this.unitId = unitId;
      this.sku = sku;
      this.slug = slug;
      this.upcs = upcs;
      this.manufacturerSkus = manufacturerSkus;
      this.vendorSkus = vendorSkus;
      this.retailMarijuanaProductTypeDetails = retailMarijuanaProductTypeDetails;
      this.purchaseLimitDataFromSpecifications = purchaseLimitDataFromSpecifications;
      this.productLicenseType = productLicenseType;
      this.productLabelDispensaryData = productLabelDispensaryData;
      this.productSpecifications = productSpecifications;
      this.cannabinoids = cannabinoids;
      this.packageDates = packageDates;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true before any field is compared.
      if (this == other) {
         return true;
      }
      if (!(other instanceof ProductFull)) {
         return false;
      }
      ProductFull product = (ProductFull) other;
      // catalogId and name are compared first, so products that differ there return before any
      // collection comparison.
      if (!this.catalogId.equals(product.catalogId) || !this.name.equals(product.name)) {
         return false;
      }
      // Null-safe test: equal when both are null, unequal when only one is null, and otherwise
      // String.equals decides.
      if (this.imageUrl == null ? product.imageUrl != null : product.imageUrl == null || !this.imageUrl.equals(product.imageUrl)) {
         return false;
      }
      // Intrinsics.areEqual accepts null on either side, so productType and shelfPriceId are
      // compared null-safely in this chain.
      if (!(Intrinsics.areEqual(this.productType, product.productType)
            && this.availability.equals(product.availability)
            && this.batches.equals(product.batches)
            && this.parentPackageIds.equals(product.parentPackageIds)
            && Intrinsics.areEqual(this.shelfPriceId, product.shelfPriceId)
            && this.basePriceListPrice.equals(product.basePriceListPrice)
            && this.prices.equals(product.prices)
            && this.tierPrices.equals(product.tierPrices)
            && this.customerPricing.equals(product.customerPricing))) {
         return false;
      }
      // The same null-safe pattern as imageUrl, applied to the floor price.
      if (this.perUnitFloorPrice == null ? product.perUnitFloorPrice != null : product.perUnitFloorPrice == null || !this.perUnitFloorPrice.equals(product.perUnitFloorPrice)) {
         return false;
      }
      if (!(this.perUnitCost.equals(product.perUnitCost)
            && this.categoryTreeDetail.equals(product.categoryTreeDetail)
            && this.applicableTaxes.equals(product.applicableTaxes)
            && this.manufacturer.equals(product.manufacturer)
            && this.unitId == product.unitId
            && this.sku.equals(product.sku))) {
         return false;
      }
      if (this.slug == null ? product.slug != null : product.slug == null || !this.slug.equals(product.slug)) {
         return false;
      }
      // The remaining fields are compared in declaration order, and && stops at the first
      // mismatch.
      return this.upcs.equals(product.upcs)
            && this.manufacturerSkus.equals(product.manufacturerSkus)
            && this.vendorSkus.equals(product.vendorSkus)
            && this.retailMarijuanaProductTypeDetails.equals(product.retailMarijuanaProductTypeDetails)
            && this.purchaseLimitDataFromSpecifications.equals(product.purchaseLimitDataFromSpecifications)
            && Intrinsics.areEqual(this.productLicenseType, product.productLicenseType)
            && Intrinsics.areEqual(this.productLabelDispensaryData, product.productLabelDispensaryData)
            && this.productSpecifications.equals(product.productSpecifications)
            && this.cannabinoids.equals(product.cannabinoids)
            && this.packageDates.equals(product.packageDates);
   }

   @Override
   public final int hashCode() {
      // The chain starts from catalogId and name and multiplies by 31 after each field: hashes 1
      // and 2 give (1*31+2)*31 = 1023 before imageUrl is added.
      int result = (this.catalogId.hashCode() * 31 + this.name.hashCode()) * 31;
      String imageUrl = this.imageUrl;
      // A null imageUrl adds 0, in line with equals treating two nulls as equal.
      result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
      result = (this.productType.hashCode() + result) * 31;
      result = (result + this.availability.hashCode()) * 31;
      result = (result + this.batches.hashCode()) * 31;
      result = (result + this.parentPackageIds.hashCode()) * 31;
      ShelfPriceId shelfPriceId = this.shelfPriceId;
      // A null shelfPriceId adds 0; otherwise its value field is added as it is.
      result = (result + (shelfPriceId == null ? 0 : shelfPriceId.value)) * 31;
      result = (result + this.basePriceListPrice.value.hashCode()) * 31;
      result = (result + this.prices.hashCode()) * 31;
      result = (result + this.tierPrices.hashCode()) * 31;
      result = (this.customerPricing.hashCode() + result) * 31;
      DollarValue floorPrice = this.perUnitFloorPrice;
      result = (result + (floorPrice == null ? 0 : floorPrice.value.hashCode())) * 31;
      result = (result + this.perUnitCost.value.hashCode()) * 31;
      result = (this.categoryTreeDetail.hashCode() + result) * 31;
      // Folds applicableTaxes, manufacturer, unitId and sku into one expression, keeping the same
      // multiply-by-31 order as the separate steps.
      result = (((((result + this.applicableTaxes.hashCode()) * 31 + this.manufacturer.hashCode()) * 31 + this.unitId) * 31) + this.sku.hashCode()) * 31;
      String slug = this.slug;
      result = (result + (slug != null ? slug.hashCode() : 0)) * 31;
      result = (result + this.upcs.hashCode()) * 31;
      result = (result + this.manufacturerSkus.hashCode()) * 31;
      result = (result + this.vendorSkus.hashCode()) * 31;
      // Only the specs list is hashed, while equals compares the whole details object. Equal
      // details must therefore have equal specs.
      result = (result + this.retailMarijuanaProductTypeDetails.specs.hashCode()) * 31;
      result = (this.purchaseLimitDataFromSpecifications.hashCode() + result) * 31;
      result = (this.productLicenseType.hashCode() + result) * 31;
      result = (this.productLabelDispensaryData.hashCode() + result) * 31;
      result = (result + this.productSpecifications.hashCode()) * 31;
      result = (result + this.cannabinoids.hashCode()) * 31;
      // The last field is added without a final multiplication.
      return this.packageDates.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Scalar identity fields are pre-formatted with label wrappers, and the optional ones print
      // as the bare text null when absent.
      String catalogIdText = "ProductUuidKey(uuid=" + this.catalogId + ")";
      String nameText = "ProductName(value=" + this.name + ")";
      String imageUrl = this.imageUrl;
      String imageUrlText = imageUrl == null ? "null" : "ImageUrl(value=" + imageUrl + ")";
      DollarValue floorPrice = this.perUnitFloorPrice;
      String floorPriceText = floorPrice == null ? "null" : "FloorPrice(value=" + floorPrice + ")";
      String costText = "Cost(value=" + this.perUnitCost + ")";
      String manufacturerText = "ManufacturerName(value=" + this.manufacturer + ")";
      String unitIdText = "UnitId(value=" + this.unitId + ")";
      String skuText = "Sku(value=" + this.sku + ")";
      String slug = this.slug;
      String slugText = slug != null ? "Slug(value=" + slug + ")" : "null";
      // Fields are appended in declaration order, the same order equals uses.
      StringBuilder builder = new StringBuilder("ProductFull(catalogId=").append(catalogIdText).append(", name=").append(nameText).append(", imageUrl=");
      builder.append(imageUrlText);
      builder.append(", productType=");
      builder.append(this.productType);
      builder.append(", availability=");
      builder.append(this.availability);
      builder.append(", batches=");
      builder.append(this.batches);
      builder.append(", parentPackageIds=");
      builder.append(this.parentPackageIds);
      builder.append(", shelfPriceId=");
      builder.append(this.shelfPriceId);
      builder.append(", basePriceListPrice=");
      builder.append(this.basePriceListPrice);
      builder.append(", prices=");
      builder.append(this.prices);
      builder.append(", tierPrices=");
      builder.append(this.tierPrices);
      builder.append(", customerPricing=");
      builder.append(this.customerPricing);
      builder.append(", perUnitFloorPrice=");
      // floorPriceText and costText are the labelled forms built above, not the bare DollarValue
      // objects.
      builder.append(floorPriceText).append(", perUnitCost=").append(costText).append(", categoryTreeDetail=");
      builder.append(this.categoryTreeDetail);
      builder.append(", applicableTaxes=");
      builder.append(this.applicableTaxes);
      builder.append(", manufacturer=");
      builder.append(manufacturerText).append(", unitId=").append(unitIdText).append(", sku=");
      builder.append(skuText).append(", slug=").append(slugText).append(", upcs=");
      builder.append(this.upcs).append(", manufacturerSkus=").append(this.manufacturerSkus).append(", vendorSkus=");
      return builder.append(this.vendorSkus).append(", retailMarijuanaProductTypeDetails=").append(this.retailMarijuanaProductTypeDetails)
            .append(", purchaseLimitDataFromSpecifications=").append(this.purchaseLimitDataFromSpecifications).append(", productLicenseType=").append(this.productLicenseType)
            .append(", productLabelDispensaryData=").append(this.productLabelDispensaryData).append(", productSpecifications=").append(this.productSpecifications)
            .append(", cannabinoids=").append(this.cannabinoids).append(", packageDates=").append(this.packageDates).append(")").toString();
   }
}
