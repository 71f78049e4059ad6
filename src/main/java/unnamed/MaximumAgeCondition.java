package unnamed;

import java.util.Objects;

/**
 * A purchase-limit set that applies up to a maximum customer age (the template's "MaximumAge"
 * condition; the age may be absent).
 */
public final class MaximumAgeCondition extends PurchaseLimitCondition {
    public final Integer maximumAge;

    public MaximumAgeCondition(Integer maximumAge) {
        super(0);
        this.maximumAge = maximumAge;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaximumAgeCondition)) {
            return false;
        }
        MaximumAgeCondition that = (MaximumAgeCondition) other;
        return Objects.equals(this.maximumAge, that.maximumAge);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.maximumAge);
    }

    @Override
    public String toString() {
        return "MaximumAgeCondition(maximumAge=" + this.maximumAge + ")";
    }
}
