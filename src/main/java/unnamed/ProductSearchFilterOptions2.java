/*
 * Immutable set of product search filters: category, catalog, supplier and manufacturer
 * selections, license type, UPCs, stock and promotion flags, strain lists and five numeric ranges.
 * The constructor stores each input and republishes it under a second set of names, turning each
 * RangeFilter into a DecimalRange of bignum decimals, so the two views agree for the object's
 * whole life. DEFAULT is the starting state, copy$default derives a changed copy through a
 * bitmask, and equals, hashCode and toString work only on the primary fields, since the alias
 * fields follow from them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import net.elrozo.domain.common.productsearch.ProductLicenseType;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSearchFilterOptions2 {
    public static final FilterOptionsCompanion Companion = new FilterOptionsCompanion(0);
    /**
     * Shared starting filter state, built once by the static initializer below.
     */
    public static final ProductSearchFilterOptions2 DEFAULT;
    public final int categoryId;
    public final List catalogIds;
    public final List supplierIds;
    public final List manufacturerIds;
    /**
     * An enum, so equals compares it by reference.
     */
    public final ProductLicenseType licenseType;
    public final List upcs;
    public final boolean hideOutOfStock;
    public final boolean isOnPromotion;
    /**
     * May be null, as DEFAULT leaves these three null while it gives the selection lists above the
     * empty list; hashCode guards these nulls.
     */
    public final List strains;
    public final List packageStrains;
    public final List strainTypes;
    /**
     * Null means no bound on that attribute; each of the five ranges is also converted into a
     * DecimalRange field below.
     */
    public final RangeFilter regularPrice;
    public final RangeFilter netWeight;
    public final RangeFilter thcPercent;
    public final RangeFilter cbdPercent;
    public final RangeFilter totalThcPercent;
    /**
     * The same values under the names the product search helper reads them by (the category as
     * the product's classification, the out-of-stock flag as inStockOnly, the strain types as the
     * additional keys, the ranges as decimal ranges).
     */
    public final int classification;
    public final List catalogKeys;
    public final List identifierFilters;
    public final boolean inStockOnly;
    public final List strainKeys;
    public final List packageStrainKeys;
    public final List additionalKeys;
    /**
     * Null whenever the matching RangeFilter is null; otherwise a DecimalRange built from that
     * filter's min and max.
     */
    public final DecimalRange priceRange;
    public final DecimalRange netWeightRange;
    public final DecimalRange thcRange;
    public final DecimalRange cbdRange;
    public final DecimalRange totalThcRange;
    /** The suppliers (vendor ids) and manufacturers, under the names the search helper reads them by. */
    public final List categoryFilters;
    public final List attributeFilters;

    static {
        // No category, empty selections, recreational license, out-of-stock items hidden.
        EmptyList list = EmptyList.INSTANCE;
        // Since the constructor derives the alias fields, DEFAULT gets them too: classification
        // -1, inStockOnly true, the three key lists empty and every DecimalRange null.
        DEFAULT = new ProductSearchFilterOptions2(-1, list, list, list, ProductLicenseType.Recreational, list, true, false, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments are stored as given, with no copying and no null checks, so the lists stay shared
     * with the caller.
     */
    public ProductSearchFilterOptions2(int categoryId2, List catalogIds2, List supplierIds2, List manufacturerIds2, ProductLicenseType licenseType2, List upcs2, boolean hideOutOfStock2, boolean isOnPromotion2, List strains2, List packageStrains2, List strainTypes2, RangeFilter regularPrice2, RangeFilter netWeight2, RangeFilter thcPercent2, RangeFilter cbdPercent2, RangeFilter totalThcPercent2) {
        this.categoryId = categoryId2;
        this.catalogIds = catalogIds2;
        this.supplierIds = supplierIds2;
        this.manufacturerIds = manufacturerIds2;
        this.licenseType = licenseType2;
        this.upcs = upcs2;
        this.hideOutOfStock = hideOutOfStock2;
        this.isOnPromotion = isOnPromotion2;
        this.strains = strains2;
        this.packageStrains = packageStrains2;
        this.strainTypes = strainTypes2;
        this.regularPrice = regularPrice2;
        this.netWeight = netWeight2;
        this.thcPercent = thcPercent2;
        this.cbdPercent = cbdPercent2;
        this.totalThcPercent = totalThcPercent2;
        // Each alias is assigned from the same argument as its primary field, so the two always
        // agree and need no separate update.
        this.classification = categoryId2;
        this.catalogKeys = catalogIds2;
        this.identifierFilters = upcs2;
        this.inStockOnly = hideOutOfStock2;
        this.strainKeys = strains2;
        this.packageStrainKeys = packageStrains2;
        this.additionalKeys = strainTypes2;
        // Each range is converted once, here; a null RangeFilter gives a null DecimalRange.
        this.priceRange = toDecimalRange(regularPrice2);
        this.netWeightRange = toDecimalRange(netWeight2);
        this.thcRange = toDecimalRange(thcPercent2);
        this.cbdRange = toDecimalRange(cbdPercent2);
        this.totalThcRange = toDecimalRange(totalThcPercent2);
        this.categoryFilters = supplierIds2;
        this.attributeFilters = manufacturerIds2;
    }

    /**
     * Copy with defaults: when bit k of n2 is set, this object's value is kept for the k-th
     * parameter and the argument is ignored. Bits 1 to 64 cover categoryId through hideOutOfStock;
     * isOnPromotion, the strain lists and all five ranges are always taken from the source.
     * Example: n2 = 1+2+16+32+64 = 115 keeps category, catalogs, license, UPCs and the stock flag
     * and takes the supplier and manufacturer lists from the arguments.
     */
    public static ProductSearchFilterOptions2 copy$default(ProductSearchFilterOptions2 productSearchFilterOptions2, int n, EmptyList catalogIds2, ArrayList supplierIds2, ArrayList manufacturerIds2, ProductLicenseType licenseType2, List upcs2, boolean hideOutOfStock2, int n2) {
        int categoryId2 = (n2 & 1) != 0 ? productSearchFilterOptions2.categoryId : n;
        List catalogIds1 = (n2 & 2) != 0 ? productSearchFilterOptions2.catalogIds : catalogIds2;
        List supplierIds1 = (n2 & 4) != 0 ? productSearchFilterOptions2.supplierIds : supplierIds2;
        List manufacturerIds1 = (n2 & 8) != 0 ? productSearchFilterOptions2.manufacturerIds : manufacturerIds2;
        ProductLicenseType licenseType1 = (n2 & 16) != 0 ? productSearchFilterOptions2.licenseType : licenseType2;
        List upcs1 = (n2 & 32) != 0 ? productSearchFilterOptions2.upcs : upcs2;
        boolean hideOutOfStock1 = (n2 & 64) != 0 ? productSearchFilterOptions2.hideOutOfStock : hideOutOfStock2;
        boolean isOnPromotion1 = productSearchFilterOptions2.isOnPromotion;
        List strains1 = productSearchFilterOptions2.strains;
        List packageStrains1 = productSearchFilterOptions2.packageStrains;
        List strainTypes1 = productSearchFilterOptions2.strainTypes;
        RangeFilter regularPrice1 = productSearchFilterOptions2.regularPrice;
        RangeFilter netWeight1 = productSearchFilterOptions2.netWeight;
        RangeFilter thcPercent1 = productSearchFilterOptions2.thcPercent;
        RangeFilter cbdPercent1 = productSearchFilterOptions2.cbdPercent;
        RangeFilter totalThcPercent1 = productSearchFilterOptions2.totalThcPercent;
        // Going through the constructor rebuilds the alias fields and the DecimalRanges for the
        // copy.
        return new ProductSearchFilterOptions2(categoryId2, catalogIds1, supplierIds1, manufacturerIds1, licenseType1, upcs1, hideOutOfStock1, isOnPromotion1, strains1, packageStrains1, strainTypes1, regularPrice1, netWeight1, thcPercent1, cbdPercent1, totalThcPercent1);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductSearchFilterOptions2)) {
            return false;
        }
        // Only the sixteen primary fields are compared; the alias fields are derived from them and
        // would add nothing.
        ProductSearchFilterOptions2 productSearchFilterOptions2 = (ProductSearchFilterOptions2) other;
        if (this.categoryId != productSearchFilterOptions2.categoryId) {
            return false;
        }
        // Intrinsics.areEqual falls back to List.equals, so lists with the same elements in the
        // same order match even when they are different list classes, such as EmptyList and an
        // empty ArrayList.
        if (!Intrinsics.areEqual(this.catalogIds, productSearchFilterOptions2.catalogIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplierIds, productSearchFilterOptions2.supplierIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturerIds, productSearchFilterOptions2.manufacturerIds)) {
            return false;
        }
        if (this.licenseType != productSearchFilterOptions2.licenseType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upcs, productSearchFilterOptions2.upcs)) {
            return false;
        }
        if (this.hideOutOfStock != productSearchFilterOptions2.hideOutOfStock) {
            return false;
        }
        if (this.isOnPromotion != productSearchFilterOptions2.isOnPromotion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strains, productSearchFilterOptions2.strains)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageStrains, productSearchFilterOptions2.packageStrains)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strainTypes, productSearchFilterOptions2.strainTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regularPrice, productSearchFilterOptions2.regularPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.netWeight, productSearchFilterOptions2.netWeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thcPercent, productSearchFilterOptions2.thcPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cbdPercent, productSearchFilterOptions2.cbdPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalThcPercent, productSearchFilterOptions2.totalThcPercent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.categoryId;
        // Folds fields in the same order equals compares them, starting from categoryId*31; the
        // first four lists go through HashUtil.combine with the running value and 31.
        int i2 = HashUtil.combine(this.catalogIds, i * 31, 31);
        int i3 = HashUtil.combine(this.supplierIds, i2, 31);
        int i4 = HashUtil.combine(this.manufacturerIds, i3, 31);
        List list = this.strains;
        // licenseType's hash is added before upcs is folded in, matching its place between
        // manufacturerIds and upcs in equals.
        int j4 = HashUtil.combine(this.upcs, (this.licenseType.hashCode() + i4) * 31, 31);
        boolean z = this.hideOutOfStock;
        // 1237 and 1231 are the hashes used for false and true; i5 starts at the false value and
        // is switched only when isOnPromotion is set.
        int i5 = 1237;
        int i6 = z ? 1231 : 1237;
        int j2 = ( j4 + i6) * 31;
        if (this.isOnPromotion) {
            i5 = 1231;
        }
        // From strains on, each field may be null and then adds 0, as in DEFAULT, where all eight
        // trailing fields are null.
        int j3 = (j2 + i5) * 31 + (list == null ? 0 : list.hashCode());
        List list2 = this.packageStrains;
        int j5 = j3 * 31 + (list2 == null ? 0 : list2.hashCode());
        List list3 = this.strainTypes;
        int j7 = j5 * 31 + (list3 == null ? 0 : list3.hashCode());
        RangeFilter price = this.regularPrice;
        int j6 = j7 * 31 + (price == null ? 0 : price.hashCode());
        RangeFilter weight = this.netWeight;
        int j8 = j6 * 31 + (weight == null ? 0 : weight.hashCode());
        RangeFilter thc = this.thcPercent;
        int j9 = j8 * 31 + (thc == null ? 0 : thc.hashCode());
        RangeFilter cbd = this.cbdPercent;
        int j10 = j9 * 31 + (cbd == null ? 0 : cbd.hashCode());
        RangeFilter totalThc = this.totalThcPercent;
        return j10 * 31 + (totalThc == null ? 0 : totalThc.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label reads ProductSearchFilterOptions without the 2, the UPC list is labelled UPCs,
        // and the alias fields are not printed.
        sb.append("ProductSearchFilterOptions(");
        sb.append("categoryId=");
        sb.append(this.categoryId);
        sb.append(", catalogIds=");
        sb.append(this.catalogIds);
        sb.append(", supplierIds=");
        sb.append(this.supplierIds);
        sb.append(", manufacturerIds=");
        sb.append(this.manufacturerIds);
        sb.append(", licenseType=");
        sb.append(this.licenseType);
        sb.append(", UPCs=");
        sb.append(this.upcs);
        sb.append(", hideOutOfStock=");
        sb.append(this.hideOutOfStock);
        sb.append(", isOnPromotion=");
        sb.append(this.isOnPromotion);
        sb.append(", strains=");
        sb.append(this.strains);
        sb.append(", packageStrains=");
        sb.append(this.packageStrains);
        sb.append(", strainTypes=");
        sb.append(this.strainTypes);
        sb.append(", regularPrice=");
        sb.append(this.regularPrice);
        sb.append(", netWeight=");
        sb.append(this.netWeight);
        sb.append(", thcPercent=");
        sb.append(this.thcPercent);
        sb.append(", cbdPercent=");
        sb.append(this.cbdPercent);
        sb.append(", totalThcPercent=");
        sb.append(this.totalThcPercent);
        sb.append(')');
        return sb.toString();
    }

    /** A range filter as the search helper reads it (bignum bounds); none stays none. */
    private static DecimalRange toDecimalRange(RangeFilter range) {
        if (range == null) {
            return null;
        }
        // Each bound is turned into plain text with toPlainString and reparsed by the bignum
        // parser, so the value crosses between the two decimal types as text; a null min or max
        // throws here.
        return new DecimalRange(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.parseString(range.min.toPlainString()),
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.parseString(range.max.toPlainString()));
    }
}
