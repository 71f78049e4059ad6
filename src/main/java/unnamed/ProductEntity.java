/*
 * Holds one catalog product as an immutable value. The constructor checks the required strings and
 * stores every argument, and equals, hashCode and toString follow data-class rules over all
 * twenty-eight fields in constructor order. Equality is field by field and tolerates nulls.
 * hashCode folds the same fields with multiplier 31, so equal entities hash alike. toString writes
 * a labelled, parenthesised listing built through two small StringBuilder helpers.
 */
package unnamed;

import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class ProductEntity {
    public final UUID catalogId;
    public final String name;
    public final String searchTerm;
    public final String canonicalClassification;
    public final String specificationsString;
    public final String productAvailabilityString;
    public final String possibleProductPackageIds;
    /**
     * inStock is an int rather than a flag; it is compared and hashed by value and printed under
     * the label isProductInStock.
     */
    public final int inStock;
    public final String productLicenseType;
    public final int manufacturerId;
    public final String upcs;
    public final String vendorIds;
    public final String productObjectType;
    public final String json;
    public final boolean createdDuringPreviousUpdate;
    /**
     * strain, strainType, strainKey and strainTypeKey get no null check in the constructor, so
     * they may be null; equals and hashCode treat null as a value of its own.
     */
    public final String strain;
    public final String strainType;
    public final String strainKey;
    public final String strainTypeKey;
    /**
     * The Double fields may be null as well. Being boxed, they compare with Double.equals, so two
     * NaN values count as equal while 0.0 and -0.0 do not.
     */
    public final Double minimumThcPercentage;
    public final Double maximumThcPercentage;
    public final Double minimumCbdPercentage;
    public final Double maximumCbdPercentage;
    public final Double netWeight;
    public final Double regularPrice;
    public final String possibleProductParentPackageIds;
    public final Double minimumTotalThcPercentage;
    public final Double maximumTotalThcPercentage;

    public ProductEntity(UUID catalogId, String name, String searchTerm, String canonicalClassification, String specificationsString, String productAvailabilityString, String possibleProductPackageIds, int inStock, String productLicenseType, int manufacturerId, String upcs, String vendorIds, String productObjectType, String json, boolean createdDuringPreviousUpdate, String strain, String strainType, String strainKey, String strainTypeKey, Double minimumThcPercentage, Double maximumThcPercentage, Double minimumCbdPercentage, Double maximumCbdPercentage, Double netWeight, Double regularPrice, String possibleProductParentPackageIds, Double minimumTotalThcPercentage, Double maximumTotalThcPercentage) {
        // List.of rejects null elements with a NullPointerException, so these two calls check ten
        // required strings at once; the resulting lists are discarded.
        List.of(name, searchTerm, canonicalClassification, specificationsString, productAvailabilityString);
        List.of(possibleProductPackageIds, productLicenseType, upcs, vendorIds, productObjectType);
        // getClass is used the same way for json and possibleProductParentPackageIds. catalogId
        // gets no check here, yet equals and hashCode call methods on it, so it must be non-null
        // too.
        json.getClass();
        possibleProductParentPackageIds.getClass();
        this.catalogId = catalogId;
        this.name = name;
        this.searchTerm = searchTerm;
        this.canonicalClassification = canonicalClassification;
        this.specificationsString = specificationsString;
        this.productAvailabilityString = productAvailabilityString;
        this.possibleProductPackageIds = possibleProductPackageIds;
        this.inStock = inStock;
        this.productLicenseType = productLicenseType;
        this.manufacturerId = manufacturerId;
        this.upcs = upcs;
        this.vendorIds = vendorIds;
        this.productObjectType = productObjectType;
        this.json = json;
        this.createdDuringPreviousUpdate = createdDuringPreviousUpdate;
        this.strain = strain;
        this.strainType = strainType;
        this.strainKey = strainKey;
        this.strainTypeKey = strainTypeKey;
        this.minimumThcPercentage = minimumThcPercentage;
        this.maximumThcPercentage = maximumThcPercentage;
        this.minimumCbdPercentage = minimumCbdPercentage;
        this.maximumCbdPercentage = maximumCbdPercentage;
        this.netWeight = netWeight;
        this.regularPrice = regularPrice;
        this.possibleProductParentPackageIds = possibleProductParentPackageIds;
        this.minimumTotalThcPercentage = minimumTotalThcPercentage;
        this.maximumTotalThcPercentage = maximumTotalThcPercentage;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; any other type, null included, is unequal because
        // instanceof is false for null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductEntity)) {
            return false;
        }
        // Intrinsics.areEqual is true when both sides are null and otherwise defers to equals, so
        // two entities with a null strain match, but a null strain and an empty strain do not.
        ProductEntity entity = (ProductEntity) other;
        // Field order matches the constructor. The ints and the boolean compare by value. The
        // nullable strain strings and the Doubles go through Intrinsics.areEqual like the other
        // fields.
        return this.catalogId.equals(entity.catalogId) && Intrinsics.areEqual(this.name, entity.name) && Intrinsics.areEqual(this.searchTerm, entity.searchTerm) && Intrinsics.areEqual(this.canonicalClassification, entity.canonicalClassification) && Intrinsics.areEqual(this.specificationsString, entity.specificationsString) && Intrinsics.areEqual(this.productAvailabilityString, entity.productAvailabilityString) && Intrinsics.areEqual(this.possibleProductPackageIds, entity.possibleProductPackageIds) && this.inStock == entity.inStock && Intrinsics.areEqual(this.productLicenseType, entity.productLicenseType) && this.manufacturerId == entity.manufacturerId && Intrinsics.areEqual(this.upcs, entity.upcs) && Intrinsics.areEqual(this.vendorIds, entity.vendorIds) && Intrinsics.areEqual(this.productObjectType, entity.productObjectType) && Intrinsics.areEqual(this.json, entity.json) && this.createdDuringPreviousUpdate == entity.createdDuringPreviousUpdate && Intrinsics.areEqual(this.strain, entity.strain) && Intrinsics.areEqual(this.strainType, entity.strainType) && Intrinsics.areEqual(this.strainKey, entity.strainKey) && Intrinsics.areEqual(this.strainTypeKey, entity.strainTypeKey) && Intrinsics.areEqual(this.minimumThcPercentage, entity.minimumThcPercentage) && Intrinsics.areEqual(this.maximumThcPercentage, entity.maximumThcPercentage) && Intrinsics.areEqual(this.minimumCbdPercentage, entity.minimumCbdPercentage) && Intrinsics.areEqual(this.maximumCbdPercentage, entity.maximumCbdPercentage) && Intrinsics.areEqual(this.netWeight, entity.netWeight) && Intrinsics.areEqual(this.regularPrice, entity.regularPrice) && Intrinsics.areEqual(this.possibleProductParentPackageIds, entity.possibleProductParentPackageIds) && Intrinsics.areEqual(this.minimumTotalThcPercentage, entity.minimumTotalThcPercentage) && Intrinsics.areEqual(this.maximumTotalThcPercentage, entity.maximumTotalThcPercentage);
    }

    /**
     * Equal entities always get equal hashes, because every field that equals compares feeds the
     * fold and the same null rule applies on both sides.
     */
    @Override
    public final int hashCode() {
        // The fold starts from catalogId's hash times 31. For each later field in order, it adds
        // that field's hash and multiplies by 31: 0 for null, the int itself for inStock and
        // manufacturerId, and 1231 or 1237 for the boolean. Int overflow just wraps.
        int hashCode = (combine(combine(combine(combine((combine((combine(combine(combine(combine(combine(combine(this.catalogId.hashCode() * 31, 31, this.name), 31, this.searchTerm), 31, this.canonicalClassification), 31, this.specificationsString), 31, this.productAvailabilityString), 31, this.possibleProductPackageIds) + this.inStock) * 31, 31, this.productLicenseType) + this.manufacturerId) * 31, 31, this.upcs), 31, this.vendorIds), 31, this.productObjectType), 31, this.json) + (this.createdDuringPreviousUpdate ? 1231 : 1237)) * 31;
        String strain = this.strain;
        // Worked example: if hashCode is 62 and strain is null, hashCode2 is (62 + 0) * 31 = 1922;
        // any non-null strain adds its String hash before the multiply.
        int hashCode2 = (hashCode + (strain == null ? 0 : strain.hashCode())) * 31;
        String strainType = this.strainType;
        int hashCode3 = (hashCode2 + (strainType == null ? 0 : strainType.hashCode())) * 31;
        String strainKey = this.strainKey;
        int hashCode4 = (hashCode3 + (strainKey == null ? 0 : strainKey.hashCode())) * 31;
        String strainTypeKey = this.strainTypeKey;
        int hashCode5 = (hashCode4 + (strainTypeKey == null ? 0 : strainTypeKey.hashCode())) * 31;
        Double minimumThc = this.minimumThcPercentage;
        int hashCode6 = (hashCode5 + (minimumThc == null ? 0 : minimumThc.hashCode())) * 31;
        Double maximumThc = this.maximumThcPercentage;
        int hashCode7 = (hashCode6 + (maximumThc == null ? 0 : maximumThc.hashCode())) * 31;
        Double minimumCbd = this.minimumCbdPercentage;
        int hashCode8 = (hashCode7 + (minimumCbd == null ? 0 : minimumCbd.hashCode())) * 31;
        Double maximumCbd = this.maximumCbdPercentage;
        int hashCode9 = (hashCode8 + (maximumCbd == null ? 0 : maximumCbd.hashCode())) * 31;
        Double netWeight = this.netWeight;
        int hashCode10 = (hashCode9 + (netWeight == null ? 0 : netWeight.hashCode())) * 31;
        Double regularPrice = this.regularPrice;
        // possibleProductParentPackageIds goes through combine between regularPrice and the
        // total-THC fields, keeping the hash order identical to the equals order.
        int combine = combine((hashCode10 + (regularPrice == null ? 0 : regularPrice.hashCode())) * 31, 31, this.possibleProductParentPackageIds);
        Double minimumTotalThc = this.minimumTotalThcPercentage;
        int hashCode11 = (combine + (minimumTotalThc == null ? 0 : minimumTotalThc.hashCode())) * 31;
        Double maximumTotalThc = this.maximumTotalThcPercentage;
        // The last field is added without a trailing multiply, as in the usual 31-based fold.
        return hashCode11 + (maximumTotalThc != null ? maximumTotalThc.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Each helper call appends a value and then the label of the next field, alternating, so
        // the labels must stay paired with the right arguments. Null strings and Doubles print as
        // the text null.
        StringBuilder newBuilderWithUuid = newBuilderWithUuid("ProductEntity(catalogId=", this.catalogId, ", name=", this.name, ", searchTerm=");
        appendStrings(newBuilderWithUuid, this.searchTerm, ", canonicalClassification=", this.canonicalClassification, ", specificationsString=");
        appendStrings(newBuilderWithUuid, this.specificationsString, ", productAvailabilityString=", this.productAvailabilityString, ", possibleProductPackageIDs=");
        newBuilderWithUuid.append(this.possibleProductPackageIds);
        // Several labels differ from the field names: inStock prints as isProductInStock, and the
        // package-ID, THC and CBD fields use upper-case abbreviations, so anything reading this
        // text must match these labels.
        newBuilderWithUuid.append(", isProductInStock=");
        newBuilderWithUuid.append(this.inStock);
        newBuilderWithUuid.append(", productLicenseType=");
        newBuilderWithUuid.append(this.productLicenseType);
        newBuilderWithUuid.append(", manufacturerId=");
        newBuilderWithUuid.append(this.manufacturerId);
        newBuilderWithUuid.append(", upcs=");
        appendStrings(newBuilderWithUuid, this.upcs, ", vendorIds=", this.vendorIds, ", productObjectType=");
        appendStrings(newBuilderWithUuid, this.productObjectType, ", json=", this.json, ", createdDuringPreviousUpdate=");
        newBuilderWithUuid.append(this.createdDuringPreviousUpdate);
        newBuilderWithUuid.append(", strain=");
        newBuilderWithUuid.append(this.strain);
        newBuilderWithUuid.append(", strainType=");
        appendStrings(newBuilderWithUuid, this.strainType, ", strainKey=", this.strainKey, ", strainTypeKey=");
        newBuilderWithUuid.append(this.strainTypeKey);
        newBuilderWithUuid.append(", minimumTHCPercentage=");
        newBuilderWithUuid.append(this.minimumThcPercentage);
        newBuilderWithUuid.append(", maximumTHCPercentage=");
        newBuilderWithUuid.append(this.maximumThcPercentage);
        newBuilderWithUuid.append(", minimumCBDPercentage=");
        newBuilderWithUuid.append(this.minimumCbdPercentage);
        newBuilderWithUuid.append(", maximumCBDPercentage=");
        newBuilderWithUuid.append(this.maximumCbdPercentage);
        newBuilderWithUuid.append(", netWeight=");
        newBuilderWithUuid.append(this.netWeight);
        newBuilderWithUuid.append(", regularPrice=");
        newBuilderWithUuid.append(this.regularPrice);
        newBuilderWithUuid.append(", possibleProductParentPackageIDs=");
        newBuilderWithUuid.append(this.possibleProductParentPackageIds);
        newBuilderWithUuid.append(", minimumTotalTHCPercentage=");
        newBuilderWithUuid.append(this.minimumTotalThcPercentage);
        newBuilderWithUuid.append(", maximumTotalTHCPercentage=");
        newBuilderWithUuid.append(this.maximumTotalThcPercentage);
        newBuilderWithUuid.append(")");
        return newBuilderWithUuid.toString();
    }

    // The hash step of a data class: adds the value's hash (0 for null), then multiplies.
    private static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Starts the text with prefix and the UUID's string form, then appends label, value and
     * nextLabel through appendStrings.
     */
    private static StringBuilder newBuilderWithUuid(String prefix, UUID uuid, String label, String value, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(uuid);
        return appendStrings(builder, label, value, nextLabel, "");
    }

    /**
     * Appends the four strings in argument order and returns the same builder, so calls can be
     * chained or their result ignored.
     */
    private static StringBuilder appendStrings(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }
}
