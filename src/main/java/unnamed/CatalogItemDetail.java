/*
 * Holds one catalog item for the cart: the constructor stores twenty given values and then derives
 * a second group of fields from them (identifiers, unit of measure, fixed defaults and same-value
 * aliases) for two other readers. Seven arguments are checked for null up front; the rest may be
 * null. equals, hashCode and toString cover only the twenty given fields, so the derived fields
 * follow from them and never change the result. equals and hashCode call perUnitCost and
 * complianceInformation directly, so both must be non-null for those calls to work even though the
 * constructor does not check them.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogItemDetail {
    public final Uuid catalogId;
    public final String catalogName;
    public final boolean containsCannabis;
    public final String imageUrl;
    public final DollarValue perUnitCost;
    public final DollarValue perUnitFloorPrice;
    public final ShelfPriceId shelfPriceId;
    /**
     * A raw List that must be non-null; equals compares it with List.equals, so order and element
     * equality both count.
     */
    public final List applicableTaxes;
    public final boolean isMedicalProduct;
    public final String sku;
    public final String netWeightUnit;
    /**
     * The bignum library's BigDecimal, not java.math's; it is compared with Intrinsics.areEqual,
     * which calls its own equals.
     */
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal netWeightAmount;
    public final CountValue unitId;
    public final String slug;
    public final String manufacturerName;
    public final List vendorSkus;
    public final List manufacturerSkus;
    public final List upcs;
    public final ComplianceInformation complianceInformation;
    /**
     * Must be non-null; equals and hashCode call into it directly.
     */
    public final Map parentPackageIds;
    // What the sale record (CovaSalesSaleMapper) reads of the item, handed on from the fields above; they
    // are worked out from those fields, so equals, hashCode and toString need not name them.
    /** The catalog's identifiers of the item other than its vendor SKUs: its manufacturer SKUs, then its UPCs. */
    public final List<CatalogIdentifier> catalogIdentifiers;
    /** The item's unit of measure: its unit id; null where the item has none. */
    public final UnitOfMeasure unitOfMeasure;
    /** containsCannabis under the sale record's name. */
    public final boolean isCannabis;
    /** The cart keeps no supplier or description for an item: both stay null (the sale record sends "" / null). */
    public final String supplier;
    public final String description;
    /** The cart keeps no category, strain or cannabis type for an item: the classification holds nulls (sent as ""). */
    public final ProductClassification classification;
    /** An item the cart sells is one the catalog offers: the cart keeps no inactive flag, so it is active. */
    public final boolean isActive;
    // The same fields under the names CartMappers' confirmation-line reader gives them (it reads the detail that
    // toCatalogItemDetail builds, in the declaration order above): the vendor SKUs (note rows) as categories, the
    // manufacturer SKUs (tag rows) as tags, the UPCs (link rows) as classifications, the catalog name, the unit id
    // as the size and the parent package ids as the attributes.
    public final List categories;
    public final List tags;
    public final List classifications;
    public final String name;
    public final CountValue size;
    public final Map attributes;

    /**
     * The arguments arrive in field-declaration order: str is catalogName, z containsCannabis, z2
     * isMedicalProduct, str3 sku, amount netWeightAmount, countValue unitId, str4 slug, str5
     * manufacturerName, list vendorSkus, list2 manufacturerSkus, list3 upcs and map
     * parentPackageIds.
     */
    public CatalogItemDetail(Uuid uuid, String str, boolean z, String str2, DollarValue dollarValue, DollarValue dollarValue2, ShelfPriceId shelfPriceId, List applicableTaxes, boolean z2, String str3, String netWeightUnit, com.ionspin.kotlin.bignum.decimal.BigDecimal amount, CountValue countValue, String str4, String str5, List list, List list2, List list3, ComplianceInformation complianceInformation, Map map) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // set, which covers catalogId, catalogName, applicableTaxes, the three SKU/UPC lists and
        // parentPackageIds.
        uuid.getClass();
        str.getClass();
        applicableTaxes.getClass();
        list.getClass();
        list2.getClass();
        list3.getClass();
        map.getClass();
        this.catalogId = uuid;
        this.catalogName = str;
        this.containsCannabis = z;
        this.imageUrl = str2;
        this.perUnitCost = dollarValue;
        this.perUnitFloorPrice = dollarValue2;
        this.shelfPriceId = shelfPriceId;
        this.applicableTaxes = applicableTaxes;
        this.isMedicalProduct = z2;
        this.sku = str3;
        this.netWeightUnit = netWeightUnit;
        this.netWeightAmount = amount;
        this.unitId = countValue;
        this.slug = str4;
        this.manufacturerName = str5;
        this.vendorSkus = list;
        this.manufacturerSkus = list2;
        this.upcs = list3;
        this.complianceInformation = complianceInformation;
        this.parentPackageIds = map;
        // Built once here into a new list, so entries added to manufacturerSkus or upcs later do
        // not show up in catalogIdentifiers.
        this.catalogIdentifiers = identifiersOf(list2, list3);
        // Takes the unit id's value, so a unitId whose value is 3 gives new UnitOfMeasure(3); a
        // null unitId gives a null unitOfMeasure instead of an exception.
        this.unitOfMeasure = countValue != null ? new UnitOfMeasure(countValue.value) : null;
        this.isCannabis = z;
        this.supplier = null;
        this.description = null;
        this.classification = new ProductClassification(null, null, null, null, null);
        this.isActive = true;
        // These fields hold the same list and map objects as vendorSkus, manufacturerSkus, upcs
        // and parentPackageIds, not copies, so a change made through one name shows through the
        // other.
        this.categories = list;
        this.tags = list2;
        this.classifications = list3;
        this.name = str;
        this.size = countValue;
        this.attributes = map;
    }

    /**
     * The manufacturer SKUs (Keyword) and UPCs (Term) as catalog identifiers: each entry's value, its
     * description as the identifier's type, and the id and name of the entity it belongs to (the entries keep
     * them in the order value, description, entity name, entity id).
     */
    private static List<CatalogIdentifier> identifiersOf(List manufacturerSkus, List upcs) {
        // Gives all manufacturer-SKU entries first and then all UPC entries, each in its list's
        // order. For example, manufacturerSkus [k1, k2] and upcs [t1] give [k1, k2, t1]. Entries
        // that are not a Keyword (in the first list) or a Term (in the second) are skipped without
        // error, and two empty lists give an empty list.
        java.util.ArrayList<CatalogIdentifier> identifiers = new java.util.ArrayList<>();
        for (Object entry : manufacturerSkus) {
            if (entry instanceof Keyword) {
                Keyword keyword = (Keyword) entry;
                // The identifier takes the entry's code, name, sortOrder and description, in that
                // order; the Term branch below passes the same four fields.
                identifiers.add(new CatalogIdentifier(keyword.code, keyword.name, keyword.sortOrder, keyword.description));
            }
        }
        for (Object entry : upcs) {
            if (entry instanceof Term) {
                Term upc = (Term) entry;
                identifiers.add(new CatalogIdentifier(upc.code, upc.name, upc.sortOrder, upc.description));
            }
        }
        return identifiers;
    }

    /**
     * Compares the twenty given fields in declaration order and returns false at the first
     * mismatch. The explicit null branches for the nullable strings and the floor price act like
     * Intrinsics.areEqual: null matches only null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogItemDetail)) {
            return false;
        }
        CatalogItemDetail catalogItemDetail = (CatalogItemDetail) obj;
        if (!Intrinsics.areEqual(this.catalogId, catalogItemDetail.catalogId) || !Intrinsics.areEqual(this.catalogName, catalogItemDetail.catalogName) || this.containsCannabis != catalogItemDetail.containsCannabis) {
            return false;
        }
        String str = catalogItemDetail.imageUrl;
        String str2 = this.imageUrl;
        if (str2 == null) {
            if (str != null) {
                return false;
            }
        } else if (str == null || !str2.equals(str)) {
            return false;
        }
        // Calls equals on this object's perUnitCost directly, so a null cost here throws instead
        // of comparing.
        if (!this.perUnitCost.equals(catalogItemDetail.perUnitCost)) {
            return false;
        }
        DollarValue dollarValue = catalogItemDetail.perUnitFloorPrice;
        DollarValue dollarValue2 = this.perUnitFloorPrice;
        if (dollarValue2 == null) {
            if (dollarValue != null) {
                return false;
            }
        } else if (dollarValue == null || !dollarValue2.equals(dollarValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shelfPriceId, catalogItemDetail.shelfPriceId) || !this.applicableTaxes.equals(catalogItemDetail.applicableTaxes) || this.isMedicalProduct != catalogItemDetail.isMedicalProduct) {
            return false;
        }
        String str3 = catalogItemDetail.sku;
        String str4 = this.sku;
        if (str4 == null) {
            if (str3 != null) {
                return false;
            }
        } else if (str3 == null || !str4.equals(str3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.netWeightUnit, catalogItemDetail.netWeightUnit) || !Intrinsics.areEqual(this.netWeightAmount, catalogItemDetail.netWeightAmount) || !Intrinsics.areEqual(this.unitId, catalogItemDetail.unitId)) {
            return false;
        }
        String str5 = catalogItemDetail.slug;
        String str6 = this.slug;
        if (str6 == null) {
            if (str5 != null) {
                return false;
            }
        } else if (str5 == null || !str6.equals(str5)) {
            return false;
        }
        String str7 = catalogItemDetail.manufacturerName;
        String str8 = this.manufacturerName;
        if (str8 == null) {
            if (str7 != null) {
                return false;
            }
        } else if (str7 == null || !str8.equals(str7)) {
            return false;
        }
        return Intrinsics.areEqual(this.vendorSkus, catalogItemDetail.vendorSkus) && Intrinsics.areEqual(this.manufacturerSkus, catalogItemDetail.manufacturerSkus) && Intrinsics.areEqual(this.upcs, catalogItemDetail.upcs) && this.complianceInformation.equals(catalogItemDetail.complianceInformation) && Intrinsics.areEqual(this.parentPackageIds, catalogItemDetail.parentPackageIds);
    }

    /**
     * Folds the fields in the order equals compares them, multiplying by 31 between steps. Null
     * fields add 0, and booleans add 1231 for true and 1237 for false, as Boolean.hashCode does.
     * Objects that are equal therefore get the same hash.
     */
    @Override
    public final int hashCode() {
        int w = HashUtil.hashString(this.catalogId.hashCode() * 31, 31, this.catalogName);
        // Starts as the value for true and is switched to 1237 below when the item is not medical.
        int i = 1231;
        int i2 = (w + (this.containsCannabis ? 1231 : 1237)) * 31;
        String str = this.imageUrl;
        int hashCode = HashUtil.combine(this.perUnitCost.value, (i2 + (str == null ? 0 : str.hashCode())) * 31, 31);
        DollarValue dollarValue = this.perUnitFloorPrice;
        ShelfPriceId shelfPriceId = this.shelfPriceId;
        // shelfPriceId adds its value field directly, or 0 when absent; the floor price adds its
        // value's hash.
        int d = HashUtil.combine(this.applicableTaxes, (((hashCode + (dollarValue == null ? 0 : dollarValue.value.hashCode())) * 31) + (shelfPriceId == null ? 0 : shelfPriceId.value)) * 31, 31);
        if (!this.isMedicalProduct) {
            i = 1237;
        }
        int i3 = (d + i) * 31;
        String str2 = this.sku;
        int i4 = (i3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.netWeightUnit;
        int i5 = (i4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        com.ionspin.kotlin.bignum.decimal.BigDecimal amount = this.netWeightAmount;
        int i6 = (i5 + (amount == null ? 0 : amount.hashCode())) * 31;
        CountValue countValue = this.unitId;
        // unitId adds its value field directly instead of the object's hash, and 0 when it is
        // null.
        int i7 = (i6 + (countValue == null ? 0 : countValue.value)) * 31;
        String str4 = this.slug;
        int hashCode2 = (i7 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.manufacturerName;
        return this.parentPackageIds.hashCode() + ((this.complianceInformation.hashCode() + HashUtil.combine(this.upcs, HashUtil.combine(this.manufacturerSkus, HashUtil.combine(this.vendorSkus, (hashCode2 + (str5 != null ? str5.hashCode() : 0)) * 31, 31), 31), 31)) * 31);
    }

    /**
     * Prints the twenty given fields in declaration order. Some values are wrapped in a label, so
     * a slug "blue-dream" prints as Slug(value=blue-dream) and an image URL as
     * ImageUrl(value=...); a null value prints as the bare word null. The derived fields are not
     * printed.
     */
    @Override
    public final String toString() {
        String catalogIdText = String.valueOf(this.catalogId);
        String catalogNameText = this.catalogName;
        String str = this.imageUrl;
        String concatStrings = str == null ? "null" : CommonUtils2.concatStrings("ImageUrl(value=", str, ")");
        String str2 = "Cost(value=" + this.perUnitCost + ")";
        // obj ends up holding either "null" or the labelled floor-price text; both are Strings, so
        // the cast in the appendStrings call holds.
        Object obj = this.perUnitFloorPrice;
        if (obj == null) {
            obj = "null";
        } else {
            obj = "FloorPrice(value=" + this.perUnitFloorPrice + ")";
        }
        StringBuilder x = new StringBuilder("CatalogItemDetail(catalogId=").append(catalogIdText).append(", catalogName=").append(catalogNameText).append(", containsCannabis=");
        x.append(this.containsCannabis);
        x.append(", imageUrl=");
        x.append(concatStrings);
        x.append(", perUnitCost=");
        CommonUtils2.appendStrings(x, str2, ", perUnitFloorPrice=", (String) obj, ", shelfPriceId=");
        x.append(this.shelfPriceId);
        x.append(", applicableTaxes=");
        x.append(this.applicableTaxes);
        x.append(", isMedicalProduct=");
        x.append(this.isMedicalProduct);
        x.append(", sku=");
        String s = this.sku == null ? "null" : this.sku;
        x.append(s);
        x.append(", netWeightUnit=");
        x.append(this.netWeightUnit);
        x.append(", netWeightAmount=");
        x.append(this.netWeightAmount);
        x.append(", unitId=");
        x.append(this.unitId);
        x.append(", slug=");
        String str3 = this.slug;
        String concatStrings2 = str3 == null ? "null" : CommonUtils2.concatStrings("Slug(value=", str3, ")");
        x.append(concatStrings2);
        x.append(", manufacturerName=");
        String str4 = this.manufacturerName;
        String concatStrings3 = str4 == null ? "null" : CommonUtils2.concatStrings("ManufacturerName(value=", str4, ")");
        x.append(concatStrings3);
        x.append(", vendorSkus=");
        x.append(this.vendorSkus);
        x.append(", manufacturerSkus=");
        x.append(this.manufacturerSkus).append(", upcs=").append(this.upcs).append(", complianceInformation=");
        return x.append(this.complianceInformation).append(", parentPackageIds=").append(this.parentPackageIds).append(")").toString();
    }
}
