/*
 * Static helpers that turn per-item approval states into sale override grants on a Cart and strip
 * discount overrides from one. reduceOverrides maps each approval to a grant the user's
 * permissions allow, drops grants whose kind the cart already holds, and returns a Cart.copy whose
 * grant set adds the rest. clearAppliedOverrides returns a copy without discount settings or
 * discount grants. isSameOverrideKind is the kind test behind that filtering, and toOverrideState
 * maps an item state to its matching setting singleton.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class OverrideReducer {
    /**
     * Only cart and userPermissions are null-checked; authenticatedBy goes into each grant as
     * given, and approvals must not be null because it is iterated.
     */
    public static final Cart reduceOverrides(Cart cart, UserPermissions userPermissions, BatchHeader authenticatedBy, List<ItemState> approvals) {
        SaleOverride grant;
        cart.getClass();
        userPermissions.getClass();
        // The purchase-limit permission gates every state except FloorPrice, which uses
        // canOverrideFloorPricing, and Transient, which never grants. For example a user who may
        // override purchase limits but not floor pricing gets grants for PurchaseLimit,
        // Restricted, date-range and prescription states only.
        boolean grantPurchaseLimitOverride = userPermissions.canOverridePurchaseLimits;
        List resultList = new ArrayList();
        for (ItemState itemState : approvals) {
            // PurchaseLimit is matched by type here, while toOverrideState matches it by equality
            // with its INSTANCE.
            if (itemState instanceof ItemState.PurchaseLimit) {
                grant = grantPurchaseLimitOverride
                           ? new PurchaseLimitSaleOverride(authenticatedBy)
                           : null;
            } else if (Intrinsics.areEqual(itemState, ItemState.FloorPrice.INSTANCE)) {
                grant = userPermissions.canOverrideFloorPricing
                        ? new FloorPricingSaleOverride(authenticatedBy)
                        : null;
            } else if (Intrinsics.areEqual(itemState, ItemState.Transient.INSTANCE)) {
                // A Transient approval yields no grant here, although toOverrideState maps it to
                // the discount setting.
                grant = null;
            } else if (Intrinsics.areEqual(itemState, ItemState.Restricted.INSTANCE)) {
                grant = grantPurchaseLimitOverride
                        ? new CustomerNotVerifiedSaleOverride(authenticatedBy)
                        : null;
            } else if (itemState instanceof DateRangeItemState) {
                grant = grantPurchaseLimitOverride
                        ? new MinRequiredAgeSaleOverride(authenticatedBy)
                        : null;
            } else {
                // A state outside the six handled ones calls Unreachable.unreachable(); if that
                // returns, the whole method returns null instead of a cart.
                if (!(itemState instanceof CustomerPrescriptionValidationOverride)) {
                    Unreachable.unreachable();
                    return null;
                }
                grant = grantPurchaseLimitOverride
                        ? new CustomerPrescriptionOverride(authenticatedBy)
                        : null;
            }
            // A missing permission leaves grant null, so that approval is dropped without any
            // error.
            if (grant != null) {
                resultList.add(grant);
            }
        }
        // Grants are deduplicated by kind, not by equality. An existing PurchaseLimitSaleOverride from
        // another approver still blocks a new one. New grants are checked only against the cart's
        // grants, not against each other.
        Set set = cart.saleOverrideGrants;
        ArrayList<SaleOverride> arrayList = new ArrayList<>();
        Iterator it = resultList.iterator();
        while (it.hasNext()) {
            SaleOverride overrideType = (SaleOverride) it.next();
            Iterable existingGrants = set;
            boolean alreadyGranted = false;
            // The emptiness check only skips the scan; with an empty cart set every new grant is
            // kept.
            if (!(existingGrants instanceof Collection) || !((Collection) existingGrants).isEmpty()) {
                Iterator it2 = existingGrants.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    SaleOverride existingOverrideType = (SaleOverride) it2.next();
                    if (isSameOverrideKind(overrideType, existingOverrideType)) {
                        alreadyGranted = true;
                        break;
                    }
                }
            }
            if (!alreadyGranted) {
                arrayList.add(overrideType);
            }
        }
        // The new grant set is built with Kotlin's SetsKt.plus over the cart's grants and the kept
        // ones, so equal grants collapse into one element.
        return Cart.copy(cart, null, false,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                kotlin.collections.SetsKt.plus(set, arrayList), null, null, null, null, null, 66060287);
    }

    /**
     * Removes only DiscountSaleOverrideSetting entries and DiscountSaleOverride grants; every
     * other setting and grant is kept in its order and rebuilt into a set.
     */
    public static final Cart clearAppliedOverrides(Cart cart) {
        cart.getClass();
        Iterable<SaleOverrideSetting> requiredGrants = (Iterable) cart.saleOverrideGrantsRequired;
        ArrayList<SaleOverrideSetting> keptRequired = new ArrayList<>();
        for (SaleOverrideSetting it : requiredGrants) {
            if (!(it instanceof DiscountSaleOverrideSetting)) {
                keptRequired.add(it);
            }
        }
        Set validOverrideGrantsRequired = kotlin.collections.CollectionsKt.toSet(keptRequired);
        Iterable<SaleOverride> grants = (Iterable) cart.saleOverrideGrants;
        ArrayList<SaleOverride> keptGrants = new ArrayList<>();
        for (SaleOverride it2 : grants) {
            if (!(it2 instanceof DiscountSaleOverride)) {
                keptGrants.add(it2);
            }
        }
        return Cart.copy(cart, null, false,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                validOverrideGrantsRequired, kotlin.collections.CollectionsKt.toSet(keptGrants), null, null, null, null, null, 65535999);
    }

    /**
     * The first argument picks the kind, and the result is true only when the second argument has
     * that same kind. Six kinds are known; any other first argument calls
     * Unreachable.unreachable() and gives false if that returns.
     */
    public static final boolean isSameOverrideKind(SaleOverride overrideType, SaleOverride existingOverride) {
        if (overrideType instanceof PurchaseLimitSaleOverride) {
            return existingOverride instanceof PurchaseLimitSaleOverride;
        }
        if (overrideType instanceof DiscountSaleOverride) {
            return existingOverride instanceof DiscountSaleOverride;
        }
        if (overrideType instanceof FloorPricingSaleOverride) {
            return existingOverride instanceof FloorPricingSaleOverride;
        }
        if (overrideType instanceof CustomerNotVerifiedSaleOverride) {
            return existingOverride instanceof CustomerNotVerifiedSaleOverride;
        }
        if (overrideType instanceof MinRequiredAgeSaleOverride) {
            return existingOverride instanceof MinRequiredAgeSaleOverride;
        }
        if (overrideType instanceof CustomerPrescriptionOverride) {
            return existingOverride instanceof CustomerPrescriptionOverride;
        }
        Unreachable.unreachable();
        return false;
    }

    /**
     * Maps each of six item states to its setting singleton; date-range and prescription states
     * match by type, the rest by equality with their INSTANCE. An unknown state gives null if
     * Unreachable.unreachable() returns.
     */
    public static final SaleOverrideSetting toOverrideState(ItemState itemState) {
        itemState.getClass();
        if (itemState.equals(ItemState.PurchaseLimit.INSTANCE)) {
            return PurchaseLimitSaleOverrideSetting.INSTANCE;
        }
        if (itemState.equals(ItemState.FloorPrice.INSTANCE)) {
            return FloorPricingSaleOverrideSetting.INSTANCE;
        }
        if (itemState.equals(ItemState.Transient.INSTANCE)) {
            return DiscountSaleOverrideSetting.INSTANCE;
        }
        if (itemState.equals(ItemState.Restricted.INSTANCE)) {
            return CustomerNotVerifiedOverrideSetting.INSTANCE;
        }
        if (itemState instanceof DateRangeItemState) {
            return MinRequiredAgeOverrideSetting.INSTANCE;
        }
        if (itemState instanceof CustomerPrescriptionValidationOverride) {
            return PrescriptionOverrideSetting.INSTANCE;
        }
        Unreachable.unreachable();
        return null;
    }
}
