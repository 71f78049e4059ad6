/*
 * Value object for a purchase-limit gauge: an id, the amount used, the limit, a title and the ids
 * of the gauges it depends on. Equality and hashing cover all five fields, and the getters hand
 * back the stored references as they are.
 */
package unnamed;

import java.util.ArrayList;

public final class Gauge {
    public final String gaugeId;
    public final AmountUsed amountUsed;
    public final GaugePurchaseLimit purchaseLimit;
    public final GaugeTitle title;
    /**
     * Held exactly as passed in with no copy, so later changes to the caller's list show through
     * getExtra, equals and hashCode.
     */
    public final java.util.List dependencyOn;

    public Gauge(String string, AmountUsed amountUsed, GaugePurchaseLimit gaugePurchaseLimit, GaugeTitle gaugeTitle, java.util.List arrayList) {
        this.gaugeId = string;
        this.amountUsed = amountUsed;
        this.purchaseLimit = gaugePurchaseLimit;
        this.title = gaugeTitle;
        this.dependencyOn = arrayList;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof Gauge) {
            Gauge other = (Gauge)object;
            String string = other.gaugeId;
            String string2 = this.gaugeId;
            // Only the id may be null here; the other four fields are dereferenced directly, so a
            // null among them throws NullPointerException in equals and hashCode.
            boolean bl = string2 == null ? string == null : (string != null && string2.equals(string));
            if (bl && this.amountUsed.equals(other.amountUsed) && this.purchaseLimit.equals(other.purchaseLimit) && this.title.equals(other.title)) {
                return this.dependencyOn.equals(other.dependencyOn);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String string = this.gaugeId;
        int n = string == null ? 0 : string.hashCode();
        // A 31-multiplier chain in field order, with a null id counting as 0, covering the same
        // fields that equals compares.
        return (((n * 31 + this.amountUsed.hashCode()) * 31 + this.purchaseLimit.hashCode()) * 31 + this.title.hashCode()) * 31 + this.dependencyOn.hashCode();
    }

    @Override
    public final String toString() {
        String string = this.gaugeId;
        // A null id prints as the text null; otherwise GaugeId.format renders it.
        if (string == null) {
            string = "null";
        } else {
            string = GaugeId.format(string);
        }
        return "Gauge(gaugeId=" + string + ", amountUsed=" + (Object)this.amountUsed + ", purchaseLimit=" + (Object)this.purchaseLimit + ", title=" + (Object)this.title + ", dependencyOn=" + this.dependencyOn + ")";
    }

    /** The gauge's id, as the gauge provider names it (a rule's name). */
    public final String getName() {
        return this.gaugeId;
    }

    /** What counts on the gauge (its purchase histories and products), as the gauge provider reads it. */
    public final AmountUsed getDefinition() {
        return this.amountUsed;
    }

    public final GaugePurchaseLimit getLimit() {
        return this.purchaseLimit;
    }

    public final GaugeTitle getLabel() {
        return this.title;
    }

    /** The ids of the gauges this one depends on. */
    public final java.util.List<GaugeId> getExtra() {
        return this.dependencyOn;
    }
}
