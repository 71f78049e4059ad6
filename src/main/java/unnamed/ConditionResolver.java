/*
 * Static checks that each look at a Cart and at the ItemState entries already recorded for it, and
 * return a CovaResult. The result is Success carrying Unit when nothing blocks, or Failure
 * carrying the ItemState the cart still needs. Each check first scans cartStates for an entry of
 * its own kind and returns Success at once if it finds one, so a condition already present is
 * never reported again. Where a method takes a boolean, that flag turns one extra check on or off.
 */
package unnamed;

import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ConditionResolver {
    /**
     * Fails with ActionRequired only when z is true and the purchase-limit calculation has at
     * least one Flagged result. A null calculation, a null or empty result list, or no Flagged
     * result each give Success.
     */
    public static final CovaResult resolveAction(Cart cart, List cartStates, boolean z) {
        CovaResult success;
        boolean z2;
        boolean z3;
        // An empty cartStates list skips the scan and goes straight to the cart checks.
        if (!cartStates.isEmpty()) {
            Iterator it = cartStates.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z3 = false;
                    break;
                } else if (((ItemState) it.next()) instanceof ItemState.ActionRequired) {
                    z3 = true;
                    break;
                }
            }
            if (z3) {
                success = new Success(kotlin.Unit.INSTANCE);
                return success;
            }
        }
        // purchaseLimitCalculation may be null; this single test covers both a null calculation
        // and a null results list.
        RefundState refundState = cart.purchaseLimitCalculation;
        if ((refundState != null ? refundState.results : null) != null) {
            if (!refundState.results.isEmpty()) {
                Iterator it2 = refundState.results.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        z2 = false;
                        break;
                    } else if (((ResultType) it2.next()) instanceof ResultType.ResultSuccess.Flagged) {
                        z2 = true;
                        break;
                    }
                }
                if (z2) {
                    // With z false, a Flagged result is ignored and the cart passes.
                    if (z) {
                        ItemState.ActionRequired actionRequired = ItemState.ActionRequired.INSTANCE;
                        return new Failure(actionRequired);
                    }
                    success = new Success(kotlin.Unit.INSTANCE);
                    return success;
                }
            }
            success = new Success(kotlin.Unit.INSTANCE);
            return success;
        }
        success = new Success(kotlin.Unit.INSTANCE);
        return success;
    }

    /**
     * Fails with a CustomerPrescriptionValidationOverride when z is true, the cart has a customer
     * with a non-null prescriber license number, and OverrideRequirements.collectOverrides returns
     * a non-empty list for that customer; every other path gives Success.
     */
    public static final CovaResult resolveCategory(Cart cart, List cartStates, boolean z) {
        CovaResult success;
        boolean z2;
        if (!cartStates.isEmpty()) {
            Iterator it = cartStates.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z2 = false;
                    break;
                } else if (((ItemState) it.next()) instanceof CustomerPrescriptionValidationOverride) {
                    z2 = true;
                    break;
                }
            }
            if (z2) {
                success = new Success(kotlin.Unit.INSTANCE);
                return success;
            }
        }
        if (!z) {
            success = new Success(kotlin.Unit.INSTANCE);
            return success;
        }
        CustomerAccount4 customerAccount42 = cart.customer;
        // A missing customer and a customer without a prescriber license number both pass.
        if ((customerAccount42 != null ? customerAccount42.prescriberLicenseNumber : null) == null) {
            success = new Success(kotlin.Unit.INSTANCE);
            return success;
        }
        if (!OverrideRequirements.collectOverrides(customerAccount42).isEmpty()) {
            // The overrides are collected a second time here, from cart.customer, to build the
            // state that the Failure carries.
            CustomerPrescriptionValidationOverride customerPrescriptionValidationOverride = new CustomerPrescriptionValidationOverride(OverrideRequirements.collectOverrides(cart.customer));
            return new Failure(customerPrescriptionValidationOverride);
        }
        success = new Success(kotlin.Unit.INSTANCE);
        return success;
    }

    /**
     * Fails with PurchaseLimit when any purchase-limit entry has status OverLimit, whatever z is.
     * Otherwise it fails only when z is true and some result is a ResultSuccess. A null
     * calculation gives Success.
     */
    public static final CovaResult resolveTrigger(Cart cart, List cartStates, boolean z) {
        CovaResult success;
        boolean z2;
        List list;
        if (!cartStates.isEmpty()) {
            Iterator it = cartStates.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z2 = false;
                    break;
                } else if (((ItemState) it.next()) instanceof ItemState.PurchaseLimit) {
                    z2 = true;
                    break;
                }
            }
            if (z2) {
                success = new Success(kotlin.Unit.INSTANCE);
                return success;
            }
        }
        RefundState refundState = cart.purchaseLimitCalculation;
        if (refundState != null) {
            if (!refundState.entries.isEmpty()) {
                Iterator it2 = refundState.entries.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else if (((GaugeItem) it2.next()).getStatus() == GaugeStatus.OverLimit) {
                        ItemState.PurchaseLimit triggerRequired = ItemState.PurchaseLimit.INSTANCE;
                        return new Failure(triggerRequired);
                    }
                }
            }
            RefundState refundState2 = cart.purchaseLimitCalculation;
            // When z is false or the results are null or empty, the cart passes; otherwise the
            // loop below turns the first ResultSuccess it finds into a Failure, and finding none
            // gives Success.
            if (z && refundState2 != null && refundState2.results != null) {
                if (!refundState2.results.isEmpty()) {
                    list = refundState2.results;
                    Iterator it3 = list.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            success = new Success(kotlin.Unit.INSTANCE);
                            break;
                        } else if (((ResultType) it3.next()) instanceof ResultType.ResultSuccess) {
                            ItemState.PurchaseLimit triggerRequired2 = ItemState.PurchaseLimit.INSTANCE;
                            success = new Failure(triggerRequired2);
                            break;
                        }
                    }
                    return success;
                }
                success = new Success(kotlin.Unit.INSTANCE);
                return success;
            }
            success = new Success(kotlin.Unit.INSTANCE);
            return success;
        }
        success = new Success(kotlin.Unit.INSTANCE);
        return success;
    }

    /**
     * Fails with SelectionRequired when SelectionItems.collectItems returns any SelectionValue for
     * the cart; an empty item list, or one with no SelectionValue, gives Success. This check takes
     * no flag.
     */
    public static final CovaResult resolveSelection(Cart cart, List cartStates) {
        CovaResult success;
        boolean z;
        boolean z2;
        if (!cartStates.isEmpty()) {
            Iterator it = cartStates.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z2 = false;
                    break;
                } else if (((ItemState) it.next()) instanceof ItemState.SelectionRequired) {
                    z2 = true;
                    break;
                }
            }
            if (z2) {
                success = new Success(kotlin.Unit.INSTANCE);
                return success;
            }
        }
        ArrayList h = SelectionItems.collectItems(cart);
        if (h.isEmpty()) {
            success = new Success(kotlin.Unit.INSTANCE);
            return success;
        }
        Iterator it2 = h.iterator();
        while (true) {
            if (it2.hasNext()) {
                if (((ValueHolder4) it2.next()) instanceof SelectionValue) {
                    z = true;
                    break;
                }
            } else {
                z = false;
                break;
            }
        }
        if (z) {
            ItemState.SelectionRequired selectionRequired = ItemState.SelectionRequired.INSTANCE;
            return new Failure(selectionRequired);
        }
        success = new Success(kotlin.Unit.INSTANCE);
        return success;
    }
}
