package unnamed;

import java.util.Objects;

/**
 * A purchase-limit set that applies from a minimum customer age (the template's "MinimumAge"
 * condition; the age may be absent).
 */
public final class MinimumAgeCondition extends PurchaseLimitCondition {
    public final Integer minimumAge;

    public MinimumAgeCondition(Integer minimumAge) {
        super(0);
        this.minimumAge = minimumAge;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MinimumAgeCondition)) {
            return false;
        }
        MinimumAgeCondition that = (MinimumAgeCondition) other;
        return Objects.equals(this.minimumAge, that.minimumAge);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.minimumAge);
    }

    @Override
    public String toString() {
        return "MinimumAgeCondition(minimumAge=" + this.minimumAge + ")";
    }
}
