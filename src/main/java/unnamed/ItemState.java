package unnamed;

import java.io.Serializable;

/**
 * A cart check that needs a manager's override, and the override approved for it. A check of the
 * cart (the overridable validations: ResultCombiner, ConditionResolver, ResultAggregator,
 * DateRangeValidator) fails with the state it needs; the states already approved are passed back
 * to the checks (which then let the cart through) and turned into the cart's sale override grants
 * (OverrideReducer). States travel in fragment result bundles, so they are Serializable; the
 * singletons keep their one instance across serialization, since they are compared by identity.
 * The kinds with data are CustomerPrescriptionValidationOverride (the prescriptions' errors) and
 * DateRangeItemState (why the customer's age fails).
 */
public abstract class ItemState implements Serializable {

    protected ItemState() {
    }

    public ItemState(int marker) {
    }

    /**
     * The sale is over the customer's purchase limit (PurchaseLimitValidationOverride): a gauge of the cart's
     * purchase-limit calculation is over its limit or, when checked, the calculation gave a result
     * (ConditionResolver.resolveTrigger); a line put on the cart moves a gauge over its limit
     * (ResultCombiner.resolveMatches).
     */
    public static final class PurchaseLimit extends ItemState {
        public static final PurchaseLimit INSTANCE = new PurchaseLimit();

        private PurchaseLimit() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** A line is priced below its floor price (FloorPricingValidationOverride). */
    public static final class FloorPrice extends ItemState {
        public static final FloorPrice INSTANCE = new FloorPrice();

        private FloorPrice() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** The analytics name of {@link FloorPrice}: its INSTANCE is that one state. */
    public static final class FloorPricing {
        public static final FloorPrice INSTANCE = FloorPrice.INSTANCE;

        private FloorPricing() {
        }
    }

    /** The invoice discount is over the discount thresholds (InvoiceDiscountThresholdsValidationOverride); it grants no sale override of its own. */
    public static final class Transient extends ItemState {
        public static final Transient INSTANCE = new Transient();

        private Transient() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** The analytics name of {@link Transient}: its INSTANCE is that one state. */
    public static final class InvoiceDiscountThresholds {
        public static final Transient INSTANCE = Transient.INSTANCE;

        private InvoiceDiscountThresholds() {
        }
    }

    /** The customer is not verified with the traceability system (CustomerNotVerifiedWithTraceabilityValidationOverride). */
    public static final class Restricted extends ItemState {
        public static final Restricted INSTANCE = new Restricted();

        private Restricted() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** The analytics name of {@link Restricted}: its INSTANCE is that one state. */
    public static final class CustomerNotVerifiedWithTraceability {
        public static final Restricted INSTANCE = Restricted.INSTANCE;

        private CustomerNotVerifiedWithTraceability() {
        }
    }

    /** The purchase-limit calculation flagged a result (ConditionResolver.resolveAction). */
    public static final class ActionRequired extends ItemState {
        public static final ActionRequired INSTANCE = new ActionRequired();

        private ActionRequired() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** A line of the cart still needs a selection (ConditionResolver.resolveSelection). */
    public static final class SelectionRequired extends ItemState {
        public static final SelectionRequired INSTANCE = new SelectionRequired();

        private SelectionRequired() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** A line of the cart fails the item checks (ResultCombiner). */
    public static final class ItemsInvalid extends ItemState {
        public static final ItemsInvalid INSTANCE = new ItemsInvalid();

        private ItemsInvalid() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

    /** A product placement of the cart could not be checked (ResultAggregator.collectChecked). */
    public static final class Failed extends ItemState {
        public static final Failed INSTANCE = new Failed();

        private Failed() {
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }
}
