package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A gauge's purchase history taken from the cannabis purchase summaries (the template's "Looping"
 * history): the period they cover and how each summary property converts into the gauge's unit
 * (LoopingProviderConversion).
 */
public final class LoopingPurchaseHistory extends PurchaseHistory {
    public final String period;
    public final List providers;

    public LoopingPurchaseHistory(String period, List providers) {
        super(0);
        this.period = period;
        this.providers = providers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoopingPurchaseHistory)) {
            return false;
        }
        LoopingPurchaseHistory that = (LoopingPurchaseHistory) other;
        return Objects.equals(this.period, that.period) && Objects.equals(this.providers, that.providers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.period, this.providers);
    }

    @Override
    public String toString() {
        return "LoopingPurchaseHistory(period=" + this.period + ", providers=" + this.providers + ")";
    }

    /** The period the purchase summaries cover: the key of their product conversions. */
    public final String getKey() {
        return this.period;
    }

    public final List<LoopingProviderConversion> getFactors() {
        return this.providers;
    }
}
