package unnamed;

/**
 * An order's Springbig loyalty mode under its two names. The orders service and its mappers
 * (OrderMapper reading the service's "LineApplied"/"InvoiceApplied"/"Disabled", OrderMapper2 writing
 * them back) name it a LoyaltyConfiguration; Order2.springbigMode holds it as a ConfirmationState, as
 * LegacyOrderMapper builds it from the Springbig tax application and the order details screen reads
 * it: Pending = applied to the lines (pre-tax), Rejected = applied to the invoice (post-tax),
 * Accepted = disabled.
 */
public final class SpringbigModes {
    private SpringbigModes() {
    }

    public static ConfirmationState fromLoyaltyConfiguration(LoyaltyConfiguration mode) {
        if (mode instanceof LoyaltyConfiguration.LineApplied) {
            return ConfirmationState.Pending.INSTANCE;
        }
        if (mode instanceof LoyaltyConfiguration.InvoiceApplied) {
            return ConfirmationState.Rejected.INSTANCE;
        }
        if (mode instanceof LoyaltyConfiguration.Disabled) {
            return ConfirmationState.Accepted.INSTANCE;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static LoyaltyConfiguration toLoyaltyConfiguration(ConfirmationState state) {
        if (state instanceof ConfirmationState.Pending) {
            return LoyaltyConfiguration.LineApplied.INSTANCE;
        }
        if (state instanceof ConfirmationState.Rejected) {
            return LoyaltyConfiguration.InvoiceApplied.INSTANCE;
        }
        if (state instanceof ConfirmationState.Accepted) {
            return LoyaltyConfiguration.Disabled.INSTANCE;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
