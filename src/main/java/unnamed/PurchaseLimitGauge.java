/*
 * Immutable gauge made of an int value plus usage and description strings, compared field by
 * field. Both strings must be non-null because equals and hashCode call methods on them directly.
 */
package unnamed;

public final class PurchaseLimitGauge {
    public final int gaugeValue;

    public final String usage;

    public final String description;

    public PurchaseLimitGauge(int gaugeValue, String usage, String description) {
        this.gaugeValue = gaugeValue;
        this.usage = usage;
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseLimitGauge)) {
            return false;
        }
        PurchaseLimitGauge purchaseLimitGauge = (PurchaseLimitGauge) obj;
        return this.gaugeValue == purchaseLimitGauge.gaugeValue && this.usage.equals(purchaseLimitGauge.usage) && this.description.equals(purchaseLimitGauge.description);
    }

    public final int hashCode() {
        int w = HashUtil.addHash(this.gaugeValue * 31, 961, this.usage);
        // 1237 is Boolean.hashCode(false). It matches the shouldForceRed=false that toString
        // prints, so the hash carries a constant term for it.
        return (this.description.hashCode() + w) * 31 + 1237;
    }

    public final String toString() {
        // group=null and shouldForceRed=false are fixed text in the output; neither is a field of
        // this class.
        return HashUtil.appendAndBuild(StringConcat.start("PurchaseLimitGauge(gaugeValue=", ", usage=", this.usage, this.gaugeValue, ", group=null, description="), this.description, ", shouldForceRed=false)");
    }
}
