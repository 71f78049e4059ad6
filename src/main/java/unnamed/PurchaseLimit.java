package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One set of purchase limits of a purchase-limit template (PurchaseLimitTemplate.limits): the
 * conditions under which it applies to a customer (PurchaseLimitCondition) and the gauges it
 * tracks (Gauge). ListSearch.findFirst picks the first set whose conditions the customer meets.
 */
public final class PurchaseLimit {
    public final List<PurchaseLimitCondition> conditions;
    public final List<Gauge> gauges;

    public PurchaseLimit(List<PurchaseLimitCondition> conditions, List<Gauge> gauges) {
        this.conditions = conditions;
        this.gauges = gauges;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseLimit)) {
            return false;
        }
        PurchaseLimit that = (PurchaseLimit) other;
        return Objects.equals(this.conditions, that.conditions) && Objects.equals(this.gauges, that.gauges);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.conditions, this.gauges);
    }

    @Override
    public String toString() {
        return "PurchaseLimit(conditions=" + this.conditions + ", gauges=" + this.gauges + ")";
    }
}
