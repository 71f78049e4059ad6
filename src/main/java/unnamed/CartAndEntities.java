/*
 * Holder that bundles a cart with 23 related lists and gives it value semantics. toString,
 * hashCode and equals each cover all 24 fields, in constructor order. So two instances are equal
 * only when every field matches. The constructor stores the given references with no copies or
 * null checks, so the lists stay shared with the caller. hashCode needs every field to be
 * non-null. equals accepts null only in the eight lists from payments through
 * traceabilityAmountsUsed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Represents a cart and its child entities.
 *
 * @property cart The cart entity
 * @property lineItemAndRelations The list of cart line item entities and related entities
 * @property taxDetails The list of tax detail entities
 * @property taxExemptions The list of tax exemption entities
 * @property taxExemptionOverrides The list of tax exemption override entities
 * @property taxValues The list of tax value entities
 * @property catalogItemDetailsAndEntities The list of catalog item details and related entities
 * @property loyaltyRewards The list of loyalty rewards associated with the cart
 * @property alpineIqAppliedDiscounts The list of AlpineIQ discount applications associated with the cart
 * @property metaData The list of cart meta data entities
 * @property saleOverrideGrantsRequired The list of sale override grant required entities
 * @property saleOverrideGrants The list of sale override grant entities
 */
public final class CartAndEntities {
    /**
     * Root cart row. equals compares it first, and hashCode weights it most heavily, by 31^23 with
     * int wraparound.
     */
    public final CartContents cart;
    /**
     * One of the three typed lists. Most other fields are raw List, so readers must cast their
     * elements.
     */
    public final List<LineItemAndRelations> lineItemAndRelations;
    /**
     * Raw List: the element type is not declared here, so casts happen at the use site.
     */
    public final List taxDetails;
    public final List loyaltyRewards;
    public final List alpineIqAppliedDiscounts;
    public final List<CartMetaDataEntity> metaData;
    public final List saleOverrideGrantsRequired;
    public final List saleOverrideGrants;
    /**
     * This field and the seven after it are compared in equals with the null-safe
     * Intrinsics.areEqual instead of a direct equals call.
     */
    public final List payments;
    public final List giftCardActivations;
    public final List purchaseLimitGauges;
    public final List purchaseLimitCalculationErrors;
    public final List loopingPurchaseHistory;
    public final List traceabilityAmountsAvailable;
    public final List traceabilityAmountsAllowed;
    public final List traceabilityAmountsUsed;
    public final List promotionDetails;
    public final List v2PromotionDetails;
    public final List springbigLoyaltyInvoiceApplied;
    public final List confirmationLines;
    public final List taxExemptions;
    public final List taxExemptionOverrides;
    public final List taxValues;
    /**
     * Declared last among the fields, but it is the seventh constructor parameter and is printed
     * and hashed seventh. The field order here does not drive any of the generated methods.
     */
    public final List<CacheBundle> catalogItemDetailsAndEntities;

    /**
     * Parameter order differs from the field order: catalogItemDetailsAndEntities comes after
     * taxValues and before loyaltyRewards. Positional calls must follow this signature, not the
     * field list.
     */
    public CartAndEntities(CartContents cart, List<LineItemAndRelations> lineItemAndRelations, List taxDetails, List taxExemptions, List taxExemptionOverrides, List taxValues, List<CacheBundle> catalogItemDetailsAndEntities, List loyaltyRewards, List alpineIqAppliedDiscounts, List<CartMetaDataEntity> metaData, List saleOverrideGrantsRequired, List saleOverrideGrants, List payments, List giftCardActivations, List purchaseLimitGauges, List purchaseLimitCalculationErrors, List loopingPurchaseHistory, List traceabilityAmountsAvailable, List traceabilityAmountsAllowed, List traceabilityAmountsUsed, List promotionDetails, List v2PromotionDetails, List springbigLoyaltyInvoiceApplied, List confirmationLines) {
        super();
        this.cart = cart;
        this.lineItemAndRelations = lineItemAndRelations;
        this.taxDetails = taxDetails;
        this.taxExemptions = taxExemptions;
        this.taxExemptionOverrides = taxExemptionOverrides;
        this.taxValues = taxValues;
        this.loyaltyRewards = loyaltyRewards;
        this.catalogItemDetailsAndEntities = catalogItemDetailsAndEntities;
        this.alpineIqAppliedDiscounts = alpineIqAppliedDiscounts;
        this.metaData = metaData;
        this.saleOverrideGrantsRequired = saleOverrideGrantsRequired;
        this.saleOverrideGrants = saleOverrideGrants;
        this.payments = payments;
        this.giftCardActivations = giftCardActivations;
        this.purchaseLimitGauges = purchaseLimitGauges;
        this.purchaseLimitCalculationErrors = purchaseLimitCalculationErrors;
        this.loopingPurchaseHistory = loopingPurchaseHistory;
        this.traceabilityAmountsAvailable = traceabilityAmountsAvailable;
        this.traceabilityAmountsAllowed = traceabilityAmountsAllowed;
        this.traceabilityAmountsUsed = traceabilityAmountsUsed;
        this.promotionDetails = promotionDetails;
        this.v2PromotionDetails = v2PromotionDetails;
        this.springbigLoyaltyInvoiceApplied = springbigLoyaltyInvoiceApplied;
        this.confirmationLines = confirmationLines;
    }

    /**
     * Prints every field in constructor order, and each list prints through its elements'
     * toString, so the output grows with cart size.
     */
    public String toString() {
        return "CartAndEntities(cart=" + this.cart + ", lineItemAndRelations=" + this.lineItemAndRelations
                + ", taxDetails=" + this.taxDetails
                + ", taxExemptions=" + this.taxExemptions
                + ", taxExemptionOverrides=" + this.taxExemptionOverrides
                + ", taxValues=" + this.taxValues
                + ", catalogItemDetailsAndEntities=" + this.catalogItemDetailsAndEntities
                + ", loyaltyRewards=" + this.loyaltyRewards
                + ", alpineIqAppliedDiscounts=" + this.alpineIqAppliedDiscounts
                + ", metaData=" + this.metaData
                + ", saleOverrideGrantsRequired=" + this.saleOverrideGrantsRequired
                + ", saleOverrideGrants=" + this.saleOverrideGrants
                + ", payments=" + this.payments
                + ", giftCardActivations=" + this.giftCardActivations
                + ", purchaseLimitGauges=" + this.purchaseLimitGauges
                + ", purchaseLimitCalculationErrors=" + this.purchaseLimitCalculationErrors
                + ", loopingPurchaseHistory=" + this.loopingPurchaseHistory
                + ", traceabilityAmountsAvailable=" + this.traceabilityAmountsAvailable
                + ", traceabilityAmountsAllowed=" + this.traceabilityAmountsAllowed
                + ", traceabilityAmountsUsed=" + this.traceabilityAmountsUsed
                + ", promotionDetails=" + this.promotionDetails
                + ", v2PromotionDetails=" + this.v2PromotionDetails
                + ", springbigLoyaltyInvoiceApplied=" + this.springbigLoyaltyInvoiceApplied
                + ", confirmationLines=" + this.confirmationLines
                + ')';
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with int
     * overflow wrapping silently. Example: if every list is empty, each contributes 1 under the
     * List contract, so the result depends only on cart.hashCode() plus a fixed sum of powers of
     * 31. A null field makes this throw NullPointerException.
     */
    public int hashCode() {
        return ((((((((((((((((((((((this.cart.hashCode() * 31
                + this.lineItemAndRelations.hashCode()) * 31
                + this.taxDetails.hashCode()) * 31
                + this.taxExemptions.hashCode()) * 31
                + this.taxExemptionOverrides.hashCode()) * 31
                + this.taxValues.hashCode()) * 31
                + this.catalogItemDetailsAndEntities.hashCode()) * 31
                + this.loyaltyRewards.hashCode()) * 31
                + this.alpineIqAppliedDiscounts.hashCode()) * 31
                + this.metaData.hashCode()) * 31
                + this.saleOverrideGrantsRequired.hashCode()) * 31
                + this.saleOverrideGrants.hashCode()) * 31
                + this.payments.hashCode()) * 31
                + this.giftCardActivations.hashCode()) * 31
                + this.purchaseLimitGauges.hashCode()) * 31
                + this.purchaseLimitCalculationErrors.hashCode()) * 31
                + this.loopingPurchaseHistory.hashCode()) * 31
                + this.traceabilityAmountsAvailable.hashCode()) * 31
                + this.traceabilityAmountsAllowed.hashCode()) * 31
                + this.traceabilityAmountsUsed.hashCode()) * 31
                + this.promotionDetails.hashCode()) * 31
                + this.v2PromotionDetails.hashCode()) * 31
                + this.springbigLoyaltyInvoiceApplied.hashCode()) * 31
                + this.confirmationLines.hashCode();
    }

    /**
     * The identity check short-circuits, and instanceof rejects other types (the class is final,
     * so no subclass can match). Fields are then compared in constructor order, stopping at the
     * first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CartAndEntities)) {
            return false;
        } else {
            CartAndEntities entities = (CartAndEntities) other;
            // Direct equals calls like this one require the field on this side to be non-null. The
            // other side's field may be null and simply compares unequal.
            if (!this.cart.equals(entities.cart)) {
                return false;
            } else if (!this.lineItemAndRelations.equals(entities.lineItemAndRelations)) {
                return false;
            } else if (!this.taxDetails.equals(entities.taxDetails)) {
                return false;
            } else if (!this.taxExemptions.equals(entities.taxExemptions)) {
                return false;
            } else if (!this.taxExemptionOverrides.equals(entities.taxExemptionOverrides)) {
                return false;
            } else if (!this.taxValues.equals(entities.taxValues)) {
                return false;
            } else if (!this.catalogItemDetailsAndEntities.equals(entities.catalogItemDetailsAndEntities)) {
                return false;
            } else if (!this.loyaltyRewards.equals(entities.loyaltyRewards)) {
                return false;
            } else if (!this.alpineIqAppliedDiscounts.equals(entities.alpineIqAppliedDiscounts)) {
                return false;
            } else if (!this.metaData.equals(entities.metaData)) {
                return false;
            } else if (!this.saleOverrideGrantsRequired.equals(entities.saleOverrideGrantsRequired)) {
                return false;
            } else if (!this.saleOverrideGrants.equals(entities.saleOverrideGrants)) {
                // Intrinsics.areEqual is Kotlin null-safe equality: two nulls compare equal, and
                // null against non-null compares unequal.
                return false;
            } else if (!Intrinsics.areEqual(this.payments, entities.payments)) {
                return false;
            } else if (!Intrinsics.areEqual(this.giftCardActivations, entities.giftCardActivations)) {
                return false;
            } else if (!Intrinsics.areEqual(this.purchaseLimitGauges, entities.purchaseLimitGauges)) {
                return false;
            } else if (!Intrinsics.areEqual(this.purchaseLimitCalculationErrors, entities.purchaseLimitCalculationErrors)) {
                return false;
            } else if (!Intrinsics.areEqual(this.loopingPurchaseHistory, entities.loopingPurchaseHistory)) {
                return false;
            } else if (!Intrinsics.areEqual(this.traceabilityAmountsAvailable, entities.traceabilityAmountsAvailable)) {
                return false;
            } else if (!Intrinsics.areEqual(this.traceabilityAmountsAllowed, entities.traceabilityAmountsAllowed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.traceabilityAmountsUsed, entities.traceabilityAmountsUsed)) {
                return false;
            } else if (!this.promotionDetails.equals(entities.promotionDetails)) {
                return false;
            } else if (!this.v2PromotionDetails.equals(entities.v2PromotionDetails)) {
                return false;
            } else if (!this.springbigLoyaltyInvoiceApplied.equals(entities.springbigLoyaltyInvoiceApplied)) {
                return false;
            } else {
                // Reached only when all 23 earlier fields matched, so this last list decides the
                // result.
                return this.confirmationLines.equals(entities.confirmationLines);
            }
        }
    }
}
