package unnamed;

import java.util.Objects;

/**
 * A purchase-limit set that applies for one type of limit (the template's "Limit" condition, e.g.
 * Custom, CustomPrimary, CustomNonPrimary).
 */
public final class LimitTypeCondition extends PurchaseLimitCondition {
    public final String limitType;

    public LimitTypeCondition(String limitType) {
        super(0);
        this.limitType = limitType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LimitTypeCondition)) {
            return false;
        }
        LimitTypeCondition that = (LimitTypeCondition) other;
        return Objects.equals(this.limitType, that.limitType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.limitType);
    }

    @Override
    public String toString() {
        return "LimitTypeCondition(limitType=" + this.limitType + ")";
    }
}
