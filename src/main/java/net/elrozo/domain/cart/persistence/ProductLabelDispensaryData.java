/*
 * Holds eighteen providers of product label values: three two-argument and fourteen one-argument
 * Kotlin function objects, plus a Lazy for the retailer license number. All fields are final and
 * set once by the constructor, and equals, hashCode and toString each walk the eighteen fields in
 * declaration order. The static initializer builds EMPTY, one shared instance whose every provider
 * yields empty text.
 */
package net.elrozo.domain.cart.persistence;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;

public final class ProductLabelDispensaryData {
    /**
     * One of the three two-argument providers, with netWeightForLabelSingleUnit and
     * netWeightBothUnitsOunceFirst; every other function field takes one argument.
     */
    public final Function2 netWeightForLabelBothUnits;
    public final Function2 netWeightForLabelSingleUnit;
    public final Function1 thcContent;
    public final Function1 usage;
    public final Function1 ingredients;
    /**
     * Unlike the other seventeen fields, this is read as a value rather than called; the lazy()
     * used for EMPTY computes its text on first access and then keeps it.
     */
    public final Lazy retailerLicenseNumber;
    public final Function1 servingSize;
    public final Function1 extractMethod;
    public final Function1 activation;
    public final Function1 volume;
    public final Function2 netWeightBothUnitsOunceFirst;
    public final Function1 productType;
    public final Function1 numberOfServings;
    public final Function1 packagingApprovalNumber;
    public final Function1 dosage;
    public final Function1 composition;
    public final Function1 manufacturerDetails;
    public final Function1 targetPotency;

    /**
     * A plain Object with no members of its own; it holds no state and nothing in this class reads
     * it.
     */
    public static final Object Companion;
    /**
     * Built once in the static initializer; because lambdas compare by identity, another instance
     * whose providers also return "" is still not equal to EMPTY.
     */
    public static final ProductLabelDispensaryData EMPTY;

    /**
     * Compares the providers one by one in declaration order and stops at the first difference;
     * function objects use their own equals, which for lambdas is identity, so instances built
     * from lambdas are equal only when they share the same function objects.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProductLabelDispensaryData)) {
            return false;
        } else {
            ProductLabelDispensaryData that = (ProductLabelDispensaryData)other;
            // Every field is dereferenced, so a null field throws NullPointerException here and in
            // hashCode.
            if (!this.netWeightForLabelBothUnits.equals(that.netWeightForLabelBothUnits)) {
                return false;
            } else if (!this.netWeightForLabelSingleUnit.equals(that.netWeightForLabelSingleUnit)) {
                return false;
            } else if (!this.thcContent.equals(that.thcContent)) {
                return false;
            } else if (!this.usage.equals(that.usage)) {
                return false;
            } else if (!this.ingredients.equals(that.ingredients)) {
                return false;
            } else if (this.retailerLicenseNumber != that.retailerLicenseNumber) {
                return false;
            } else if (!this.servingSize.equals(that.servingSize)) {
                return false;
            } else if (!this.extractMethod.equals(that.extractMethod)) {
                return false;
            } else if (!this.activation.equals(that.activation)) {
                return false;
            } else if (!this.volume.equals(that.volume)) {
                return false;
            } else if (!this.netWeightBothUnitsOunceFirst.equals(that.netWeightBothUnitsOunceFirst)) {
                return false;
            } else if (!this.productType.equals(that.productType)) {
                return false;
            } else if (!this.numberOfServings.equals(that.numberOfServings)) {
                return false;
            } else if (!this.packagingApprovalNumber.equals(that.packagingApprovalNumber)) {
                return false;
            } else if (!this.dosage.equals(that.dosage)) {
                return false;
            } else if (!this.composition.equals(that.composition)) {
                return false;
            } else if (!this.manufacturerDetails.equals(that.manufacturerDetails)) {
                return false;
            } else {
                return this.targetPotency.equals(that.targetPotency);
            }
        }
    }

    /**
     * Folds the eighteen field hashes in the order equals uses, with factor 31 and int overflow
     * wrapping: if the first two hashes are 1 and 2, the value after two steps is 1 * 31 + 2 = 33.
     * Keep the field set here in step with equals.
     */
    @Override
    public int hashCode() {
        int result = this.netWeightForLabelBothUnits.hashCode();
        result = result * 31 + this.netWeightForLabelSingleUnit.hashCode();
        result = result * 31 + this.thcContent.hashCode();
        result = result * 31 + this.usage.hashCode();
        result = result * 31 + this.ingredients.hashCode();
        result = result * 31 + this.retailerLicenseNumber.hashCode();
        result = result * 31 + this.servingSize.hashCode();
        result = result * 31 + this.extractMethod.hashCode();
        result = result * 31 + this.activation.hashCode();
        result = result * 31 + this.volume.hashCode();
        result = result * 31 + this.netWeightBothUnitsOunceFirst.hashCode();
        result = result * 31 + this.productType.hashCode();
        result = result * 31 + this.numberOfServings.hashCode();
        result = result * 31 + this.packagingApprovalNumber.hashCode();
        result = result * 31 + this.dosage.hashCode();
        result = result * 31 + this.composition.hashCode();
        result = result * 31 + this.manufacturerDetails.hashCode();
        return result * 31 + this.targetPotency.hashCode();
    }

    /**
     * Prints each provider through its own toString without calling it, so the output shows
     * function objects, not label text; thcContent appears under the label THCContent.
     */
    public String toString() {
        return "ProductLabelDispensaryData(netWeightForLabelBothUnits=" + this.netWeightForLabelBothUnits + ", netWeightForLabelSingleUnit=" + this.netWeightForLabelSingleUnit + ", THCContent=" + this.thcContent + ", usage=" + this.usage + ", ingredients=" + this.ingredients + ", retailerLicenseNumber=" + this.retailerLicenseNumber + ", servingSize=" + this.servingSize + ", extractMethod=" + this.extractMethod + ", activation=" + this.activation + ", volume=" + this.volume + ", netWeightBothUnitsOunceFirst=" + this.netWeightBothUnitsOunceFirst + ", productType=" + this.productType + ", numberOfServings=" + this.numberOfServings + ", packagingApprovalNumber=" + this.packagingApprovalNumber + ", dosage=" + this.dosage + ", composition=" + this.composition + ", manufacturerDetails=" + this.manufacturerDetails + ", targetPotency=" + this.targetPotency + ')';
    }

    /**
     * Stores each argument as given, with no null check or copying, in the same order as the field
     * declarations.
     */
    public ProductLabelDispensaryData(Function2 netWeightForLabelBothUnits, Function2 netWeightForLabelSingleUnit, Function1 thcContent, Function1 usage, Function1 ingredients, Lazy retailerLicenseNumber, Function1 servingSize, Function1 extractMethod, Function1 activation, Function1 volume, Function2 netWeightBothUnitsOunceFirst, Function1 productType, Function1 numberOfServings, Function1 packagingApprovalNumber, Function1 dosage, Function1 composition, Function1 manufacturerDetails, Function1 targetPotency) {
        super();
        this.netWeightForLabelBothUnits = netWeightForLabelBothUnits;
        this.netWeightForLabelSingleUnit = netWeightForLabelSingleUnit;
        this.thcContent = thcContent;
        this.usage = usage;
        this.ingredients = ingredients;
        this.retailerLicenseNumber = retailerLicenseNumber;
        this.servingSize = servingSize;
        this.extractMethod = extractMethod;
        this.activation = activation;
        this.volume = volume;
        this.netWeightBothUnitsOunceFirst = netWeightBothUnitsOunceFirst;
        this.productType = productType;
        this.numberOfServings = numberOfServings;
        this.packagingApprovalNumber = packagingApprovalNumber;
        this.dosage = dosage;
        this.composition = composition;
        this.manufacturerDetails = manufacturerDetails;
        this.targetPotency = targetPotency;
    }

    // static initializer
    static {
        Object companion = new Object();
        Companion = companion;
        // Each field gets its own placeholder that answers an empty text. Only the license field
        // is a lazy value, also empty.
        ProductLabelDispensaryData empty = new ProductLabelDispensaryData(
                (Function2) (receiver, continuation) -> "",
                (Function2) (receiver, continuation) -> "",
                (Function1) continuation -> "",
                (Function1) continuation -> "",
                (Function1) continuation -> "",
                kotlin.LazyKt.lazy(() -> ""),
                (Function1) continuation -> "",
                (Function1) continuation -> "",
                (Function1) continuation -> "",
                (Function1) continuation -> "",
                (Function2) (receiver, continuation) -> "",
                (Function1) continuation -> "",
                (Function1) continuation -> "",
                (Function1) continuation -> "",
                (Function1) continuation -> "",
                (Function1) continuation -> "",
                (Function1) continuation -> "",
                (Function1) continuation -> ""
        );
        // Assigned last in the static block, so EMPTY is fully built before code outside the class
        // can read it.
        EMPTY = empty;
    }
}
