/*
 * An immutable amount in ounces tied to a traceability type and a period, with all three required
 * to be non-null. Equality and hashing cover all three fields. toString formats each field through
 * its own type's toStringImpl, and two getters return the type and the amount under more generic
 * names.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class TraceabilityAmount2 {
    public final BigDecimal amountOz;
    public final String appliesToTraceabilityType;
    public final String period;

    public TraceabilityAmount2(String appliesToTraceabilityType, BigDecimal amountOz, String period) {
        appliesToTraceabilityType.getClass();
        amountOz.getClass();
        period.getClass();
        this.appliesToTraceabilityType = appliesToTraceabilityType;
        this.amountOz = amountOz;
        this.period = period;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraceabilityAmount2)) {
            return false;
        }
        TraceabilityAmount2 traceabilityAmount2 = (TraceabilityAmount2) obj;
        if (!Intrinsics.areEqual(this.appliesToTraceabilityType, traceabilityAmount2.appliesToTraceabilityType) || !Intrinsics.areEqual(this.amountOz, traceabilityAmount2.amountOz) || !Intrinsics.areEqual(this.period, traceabilityAmount2.period)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The traceability type is seeded, times 31, into a combine with amountOz, and the
        // period's hash is then added. These are the same three fields equals compares.
        return this.period.hashCode() + ObjectUtils2.hashCombine(this.amountOz, this.appliesToTraceabilityType.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder m = MessageFormatter.startBuilder("TraceabilityAmount(appliesToTraceabilityType=", AppliesToTraceabilityType.toStringImpl(this.appliesToTraceabilityType), ", amountOz=", AmountOz.toStringImpl(this.amountOz), ", period=");
        return HashUtil.appendAndBuild(m, Period.toStringImpl(this.period), ")");
    }

    /**
     * The category is the traceability type string itself; no lookup or conversion happens.
     */
    public final String getCategory() {
        return this.appliesToTraceabilityType;
    }

    /**
     * The amount is always in ounces, as held in amountOz.
     */
    public final BigDecimal getAmount() {
        return this.amountOz;
    }
}
