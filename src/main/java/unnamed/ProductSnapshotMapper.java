/*
 * Flattens one IProductDetails into a ProductSnapshot for the local product cache. The snapshot
 * holds a ProductEntity row, a ManufacturerEntity, and one VendorSnapshot per vendor. The
 * ProductEntity carries search text, Gson-serialised JSON blobs and numeric filter columns. The
 * single static method reads each field from the details object and converts BigDecimal amounts to
 * nullable Doubles. Two passes over the packages that have stock derive the lowest and highest
 * "Total THC" percentage bounds. Absent optional data becomes null, an empty string, -1 or an
 * empty list rather than an error.
 */
package unnamed;

import com.dorlelia.pos.models.catalog.CanonicalClassification;
import com.google.gson.Gson;
import com.dorlelia.pos.models.catalog.Vendor;
import com.dorlelia.pos.models.productlibrary.Identifiable;
import com.dorlelia.pos.models.productlibrary.ManufacturerSku;
import com.dorlelia.pos.models.productlibrary.PackageCannabinoidData;
import com.dorlelia.pos.models.productlibrary.PackageCannabinoids;
import com.dorlelia.pos.models.productlibrary.ProductPackage;
import com.dorlelia.pos.models.productlibrary.UpcCode;
import com.dorlelia.pos.models.productlibrary.VendorSku;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.LengthProductDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.MassProductDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.ProductCannabinoids;
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.VolumeProductDetails;
import com.dorlelia.pos.persistence.room.caching.products.ProductDetailsType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class ProductSnapshotMapper {


    /**
     * The Gson argument is used only for toJson calls. The details object, its package list and
     * its license type are dereferenced without null checks, so each must be present.
     */
    public static final ProductSnapshot buildSnapshot(Gson dispatchers, IProductDetails productDetails) {

        UUID id = productDetails.getCatalogItemId();
        String name = productDetails.getName();
        // Builds the search text: name and catalog SKU go through the helpers, then the
        // manufacturer SKUs, vendor SKUs and UPC codes are appended. Each list is joined with tabs
        // by the lambda whose id is given. The three joined lists are concatenated with no
        // separator added between them here.
        String nameAndSku = CommonUtils2.concatStrings(MessageFormatter.formatField(productDetails.getName(), "\t"), productDetails.getCatalogSku(), "\t");
        List<ManufacturerSku> manufacturerSkus = productDetails.getManufacturerSkus();
        // A limit of -1 means the join is never truncated, so the "..." argument is never emitted.
        String vendorSkus = (nameAndSku + kotlin.collections.CollectionsKt.joinToString(manufacturerSkus, "\t", "", "", -1, "...", new ProductMapperLambda((byte) 6)));
        List<VendorSku> vendorSkuList = productDetails.getVendorSkus();
        vendorSkus = (vendorSkus + kotlin.collections.CollectionsKt.joinToString(vendorSkuList, "\t", "", "", -1, "...", new CatalogMapperLambda((byte) 27)));
        List<UpcCode> upcCodes = productDetails.getUpcCodes();
        vendorSkus = (vendorSkus + kotlin.collections.CollectionsKt.joinToString(upcCodes, "\t", "", "", -1, "...", new CatalogMapperLambda((byte) 28)));
        String classificationString = "";
        CanonicalClassification canonicalClassification = productDetails.getCanonicalClassification();
        // With a classification of Id 5 and TreeId 2, the builder holds "id:5 treeId:2 nodes;5;2;"
        // before finishBuilder adds the ';'-separated parent ids. Without a classification the
        // column stays "".
        if (canonicalClassification != null) {
            int n3 = canonicalClassification.Id;
            int n4 = canonicalClassification.TreeId;
            String parentIds = canonicalClassification.getParentIds(';');
            StringBuilder intsWithStrings = new StringBuilder("id:").append(n3).append(" treeId:").append(n4).append(" nodes;");
            intsWithStrings.append(n3).append(";").append(n4).append(";");
            classificationString = HashUtil.finishBuilder(intsWithStrings, parentIds, ";");
        }
        // Specifications, availability and, further down, the whole details object are stored as
        // JSON text rather than in separate columns.
        String specifications = dispatchers.toJson(productDetails.getSpecifications());
        String availability = dispatchers.toJson(productDetails.getProductAvailability());
        List<ProductPackage> possiblePackageIds = productDetails.getPossiblePackageIds();
        // Two views of the same package list: ProductMapperLambda filter 2 with mapper 3 builds
        // the packages column, and filter 4 with mapper 5 builds parentPackageId. Both are
        // tab-joined.
        String packages = kotlin.sequences.SequencesKt.joinToString(kotlin.sequences.SequencesKt.filter(CollectionsKt.asSequence(possiblePackageIds), new ProductMapperLambda((byte) 2)), "\t", "", "", -1, "...", new ProductMapperLambda((byte) 3));
        List<ProductPackage> possiblePackageIds2 = productDetails.getPossiblePackageIds();
        String parentPackageId = kotlin.sequences.SequencesKt.joinToString(kotlin.sequences.SequencesKt.filter(CollectionsKt.asSequence(possiblePackageIds2), new ProductMapperLambda((byte) 4)), "\t", "", "", -1, "...", new ProductMapperLambda((byte) 5));
        Long quantityInStockInBaseUnits1 = productDetails.getQuantityInStockInBaseUnits();
        // A null stock quantity counts as 0, and non-stock products count as in stock regardless
        // of quantity. For example, quantity null with isNonStock true gives inStock true, stored
        // as 1.
        boolean inStock = (quantityInStockInBaseUnits1 != null ? quantityInStockInBaseUnits1 : 0) > 0L || productDetails.isNonStock();
        String licenseType = productDetails.getProductLicenseType().toString();
        String jsonRepresentation = dispatchers.toJson(productDetails);
        Identifiable manufacturer = productDetails.getManufacturer();
        // Falls back to -1 when there is no manufacturer or its Id is null.
        Integer manufacturerIdValue = manufacturer != null ? (Integer) manufacturer.Id : null;
        int manufacturerId = manufacturerIdValue != null ? manufacturerIdValue : -1;
        // UPC codes are joined with commas here, unlike the tab-joined search text.
        String manufacturerSkuString = kotlin.collections.CollectionsKt.joinToString(productDetails.getUpcCodes(), ",", "", "", -1, "...", new CatalogMapperLambda((byte) 26));
        List<Vendor> vendors = productDetails.getVendors();
        // vendorIds is "" when the vendor list is null; an empty list also yields "" from
        // joinToString.
        String vendorIds = (vendors != null ? kotlin.collections.CollectionsKt.joinToString(vendors, ",", "", "", -1, "...", new CatalogMapperLambda((byte) 29)) : "");
        // The subtype checks run in order and anything unmatched is labelled None. The label is
        // stored as the enum's toString text.
        String label = (productDetails instanceof SingleUnitProductDetails ? ProductDetailsType.Single : productDetails instanceof LengthProductDetails ? ProductDetailsType.Length : productDetails instanceof MassProductDetails ? ProductDetailsType.Mass : productDetails instanceof VolumeProductDetails ? ProductDetailsType.Volume : ProductDetailsType.None).toString();
        // Key and label are derived for both the strain and the strain type, giving four columns.
        String strainKey = StrainMapper.toStrainKey(productDetails.getStrain());
        String strainType = StrainMapper.toStrainKey(productDetails.getStrainType());
        String strainLabel = StrainMapper.toStrainLabel(productDetails.getStrain());
        String label1 = StrainMapper.toStrainLabel(productDetails.getStrainType());
        ProductCannabinoids canabinoids = productDetails.getCanabinoids();
        // Each cannabinoid bound is null when either the cannabinoid object or that value is
        // absent. BigDecimal.doubleValue may round values that have no exact double form.
        BigDecimal maxThcDecimal = canabinoids != null ? canabinoids.getMaxTHC() : null;
        Double maxThc = (maxThcDecimal != null ? Double.valueOf(maxThcDecimal.doubleValue()) : null);
        ProductCannabinoids canabinoids2 = productDetails.getCanabinoids();
        BigDecimal minThcDecimal = canabinoids2 != null ? canabinoids2.getMinTHC() : null;
        Double minThc = (minThcDecimal != null ? Double.valueOf(minThcDecimal.doubleValue()) : null);
        ProductCannabinoids canabinoids3 = productDetails.getCanabinoids();
        BigDecimal maxCbdDecimal = canabinoids3 != null ? canabinoids3.getMaxCBD() : null;
        Double maxCbd = (maxCbdDecimal != null ? Double.valueOf(maxCbdDecimal.doubleValue()) : null);
        ProductCannabinoids canabinoids4 = productDetails.getCanabinoids();
        BigDecimal minCbdDecimal = canabinoids4 != null ? canabinoids4.getMinCBD() : null;
        Double minCbd = (minCbdDecimal != null ? Double.valueOf(minCbdDecimal.doubleValue()) : null);
        BigDecimal netWeight = productDetails.getNetWeight();
        Double netWeightValue = (netWeight != null ? Double.valueOf(netWeight.doubleValue()) : null);
        BigDecimal baseRegularPrice = productDetails.getBaseRegularPrice();
        Double baseRegularPrice1 = (baseRegularPrice != null ? Double.valueOf(baseRegularPrice.doubleValue()) : null);

        // lowest "Total THC" percent minimum among the packages that have a quantity
        List<ProductPackage> possiblePackageIds3 = productDetails.getPossiblePackageIds();
        // The filtered list starts empty and collects only packages whose quantity is positive.
        ArrayList iterable = CommonUtils3.createEmptyList(possiblePackageIds3);
        Iterator iterator = possiblePackageIds3.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Long quantityInBaseUnits = ((ProductPackage) next).quantityInBaseUnits;
            // A null quantity is treated as 0, so such packages are dropped.
            long longValue = quantityInBaseUnits != null ? quantityInBaseUnits : 0L;
            if (longValue > 0) {
                iterable.add(next);
            }
        }
        ArrayList minThcValues = new ArrayList();
        for (ProductPackage productPackage : (ArrayList<ProductPackage>) iterable) {
            PackageCannabinoids cannabinoids = productPackage.getCannabinoids();
            Double packageMinThc = null;
            if (cannabinoids != null) {
                Iterable allCanabinoids = cannabinoids.getAllCanabinoids();
                if (allCanabinoids != null) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : allCanabinoids) {
                        PackageCannabinoidData cannabinoidData = (PackageCannabinoidData) obj;
                        // Only entries whose type is exactly "Total THC" and whose measurement is
                        // exactly "Percent" count; the comparison is case-sensitive.
                        if (Intrinsics.areEqual(cannabinoidData.getCannabinoidType(), "Total THC") && Intrinsics.areEqual(cannabinoidData.getMeasurementType(), "Percent")) {
                            arrayList2.add(obj);
                        }
                    }
                    Iterator iterator2 = arrayList2.iterator();
                    Object lowestEntry;
                    // Keeps the entry with the smallest min value. On ties the first one seen
                    // stays, because only a strictly greater current value is replaced.
                    if (!iterator2.hasNext()) {
                        lowestEntry = null;
                    } else {
                        lowestEntry = iterator2.next();
                        if (iterator2.hasNext()) {
                            Comparable lowestMin = ((PackageCannabinoidData) lowestEntry).getMinValue();
                            do {
                                Object next2 = iterator2.next();
                                Comparable candidateMin = ((PackageCannabinoidData) next2).getMinValue();
                                if (lowestMin.compareTo(candidateMin) > 0) {
                                    lowestEntry = next2;
                                    lowestMin = candidateMin;
                                }
                            }
                            while (iterator2.hasNext());
                        }
                    }
                    // A package with no matching entry, or whose chosen entry has a null min, adds
                    // nothing to minThcValues.
                    PackageCannabinoidData lowestData = (PackageCannabinoidData) lowestEntry;
                    if (lowestData != null) {
                        BigDecimal minValue = lowestData.getMinValue();
                        if (minValue != null) {
                            packageMinThc = minValue.doubleValue();
                        }
                    }
                }
            }
            if (packageMinThc != null) minThcValues.add(packageMinThc);
        }
        // Takes the minimum across packages. For example, per-package minimums of 21.0 and 18.5
        // give 18.5, and with no values the column is null.
        Iterator iterator3 = minThcValues.iterator();
        boolean hasNext = iterator3.hasNext();
        Double minCanabinoid;
        if (!hasNext) {
            minCanabinoid = null;
        } else {
            double lowest = ((Number) iterator3.next()).doubleValue();
            while (iterator3.hasNext()) {
                double candidate = ((Number) iterator3.next()).doubleValue();
                lowest = Math.min(lowest, candidate);
            }
            minCanabinoid = Double.valueOf(lowest);
        }

        // highest "Total THC" percent maximum among the packages that have a quantity
        List<ProductPackage> possiblePackageIds4 = productDetails.getPossiblePackageIds();
        ArrayList iterable2 = CommonUtils3.createEmptyList(possiblePackageIds4);
        Iterator iterator4 = possiblePackageIds4.iterator();
        while (iterator4.hasNext()) {
            Object next = iterator4.next();
            Long quantityInBaseUnits = ((ProductPackage) next).quantityInBaseUnits;
            long longValue = quantityInBaseUnits != null ? quantityInBaseUnits : 0L;
            if (longValue > 0) {
                iterable2.add(next);
            }
        }
        ArrayList maxThcValues = new ArrayList();
        // Same filtering as the minimum pass, but each package now contributes the largest max
        // value among its Total THC percent entries.
        for (ProductPackage productPackage2 : (ArrayList<ProductPackage>) iterable2) {
            PackageCannabinoids cannabinoids2 = productPackage2.getCannabinoids();
            Double packageMaxThc = null;
            if (cannabinoids2 != null) {
                Iterable allCanabinoids2 = cannabinoids2.getAllCanabinoids();
                if (allCanabinoids2 != null) {
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj2 : allCanabinoids2) {
                        PackageCannabinoidData packageCannabinoidData = (PackageCannabinoidData) obj2;
                        if (Intrinsics.areEqual(packageCannabinoidData.getCannabinoidType(), "Total THC") && Intrinsics.areEqual(packageCannabinoidData.getMeasurementType(), "Percent")) {
                            arrayList3.add(obj2);
                        }
                    }
                    Iterator iterator6 = arrayList3.iterator();
                    Object highestEntry;
                    if (!iterator6.hasNext()) {
                        highestEntry = null;
                    } else {
                        highestEntry = iterator6.next();
                        if (iterator6.hasNext()) {
                            Comparable highestMax = ((PackageCannabinoidData) highestEntry).getMaxValue();
                            do {
                                Object next2 = iterator6.next();
                                Comparable candidateMax = ((PackageCannabinoidData) next2).getMaxValue();
                                // Replaces the candidate only when it is strictly larger, so ties
                                // keep the first entry.
                                if (highestMax.compareTo(candidateMax) < 0) {
                                    highestMax = candidateMax;
                                    highestEntry = next2;
                                }
                            }
                            while (iterator6.hasNext());
                        }
                    }
                    PackageCannabinoidData highestData = (PackageCannabinoidData) highestEntry;
                    if (highestData != null) {
                        BigDecimal maxValue = highestData.getMaxValue();
                        if (maxValue != null) {
                            packageMaxThc = maxValue.doubleValue();
                        }
                    }
                }
            }
            if (packageMaxThc != null) maxThcValues.add(packageMaxThc);
        }
        // Takes the maximum across packages. For example, 24.0 and 27.5 give 27.5, and with no
        // values the column is null.
        Iterator iterator7 = maxThcValues.iterator();
        boolean hasNext2 = iterator7.hasNext();
        Double maxCanabinoid;
        if (!hasNext2) maxCanabinoid = null;
        else {
            double highest = ((Number) iterator7.next()).doubleValue();
            while (iterator7.hasNext()) {
                highest = Math.max(highest, ((Number) iterator7.next()).doubleValue());
            }
            maxCanabinoid = Double.valueOf(highest);
        }

        // The argument order must match the ProductEntity constructor exactly. inStock is passed
        // as 1 or 0, and the literal false fills one flag column.
        ProductEntity productEntity = new ProductEntity(id, name, vendorSkus, classificationString, specifications, availability, packages, (inStock ? 1 : 0), licenseType, manufacturerId, manufacturerSkuString, vendorIds, label, jsonRepresentation, false, strainKey, strainType, strainLabel, label1, minThc, maxThc, minCbd, maxCbd, netWeightValue, baseRegularPrice1, parentPackageId, minCanabinoid, maxCanabinoid);
        Iterable<Vendor> iterable3 = productDetails.getVendors();
        List list30;
        if (iterable3 != null) {
            // The list is presized from the vendor count. Each VendorSnapshot carries the
            // product's catalog item id so the row links back to this product.
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            for (Vendor vendor : iterable3) {
                int id2 = vendor.Id;
                String name2 = vendor.Name;
                UUID catalogItemId = productDetails.getCatalogItemId();
                arrayList4.add(new VendorSnapshot(id2, name2, catalogItemId, false));
            }
            list30 = arrayList4;
        } else {
            // With no vendor list the snapshot gets Kotlin's shared empty list rather than a new
            // ArrayList.
            list30 = EmptyList.INSTANCE;
        }

        // A ManufacturerEntity is built even without a manufacturer, using id -1 and an empty name
        // and tagged with the product's catalog item id.
        Identifiable manufacturer2 = productDetails.getManufacturer();
        Integer manufacturerId2 = manufacturer2 != null ? (Integer) manufacturer2.getId() : null;
        manufacturerId = manufacturerId2 != null ? manufacturerId2 : -1;
        String name3 = manufacturer2 != null ? manufacturer2.getName() : null;
        if (name3 == null) {
            name3 = "";
        }
        UUID catalogItemId1 = productDetails.getCatalogItemId();
        ManufacturerEntity manufacturerEntity = new ManufacturerEntity(manufacturerId, name3, catalogItemId1, false);
        return new ProductSnapshot(productEntity, manufacturerEntity, list30);
    }
}
