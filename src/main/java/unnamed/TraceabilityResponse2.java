/*
 * Immutable value holding three lists and a type string, with equality, hashing and text form over
 * all four. Field names differ from the constructor parameters: types is stored in
 * amountsAvailable and amounts in amountsUsed. The getters use other names again, so
 * getCategoryLimits returns amountsAvailable, getRules returns amountsUsed and getRestrictions
 * returns limits.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TraceabilityResponse2 {
    public final List amountsAvailable;
    public final List amountsUsed;
    public final List limits;
    public final String type;

    /**
     * All four arguments are null-checked with getClass, which hashCode and toString rely on. The
     * lists are kept as the references passed in.
     */
    public TraceabilityResponse2(List types, List amounts, List limits, String type) {
        types.getClass();
        amounts.getClass();
        limits.getClass();
        type.getClass();
        this.amountsAvailable = types;
        this.amountsUsed = amounts;
        this.limits = limits;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraceabilityResponse2)) {
            return false;
        }
        TraceabilityResponse2 that = (TraceabilityResponse2) obj;
        if (!Intrinsics.areEqual(this.amountsAvailable, that.amountsAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountsUsed, that.amountsUsed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limits, that.limits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.amountsAvailable.hashCode() * 31;
        // The type hash is added last, without another multiply, after the three lists are chained
        // through HashUtil.combine.
        return this.type.hashCode() + HashUtil.combine(this.limits, HashUtil.combine(this.amountsUsed, result, 31), 31);
    }

    @Override
    public final String toString() {
        String amountsAvailable2 = this.amountsAvailable.toString();
        String amountsUsed2 = this.amountsUsed.toString();
        String limits2 = this.limits.toString();
        // The printed class name drops the 2, the lists appear under traceability-prefixed labels,
        // and the type is wrapped in TraceabilityLimit(value=...).
        return "TraceabilityResponse(traceabilityAmountsAvailable=" + amountsAvailable2 + ", traceabilityAmountsUsed=" + amountsUsed2 + ", traceabilityLimits=" + limits2 + ", type=" + "TraceabilityLimit(value=" + this.type + ")" + ")";
    }

    /** The amounts still available per traceability type and period (TraceabilityAmount2). */
    public final List<TraceabilityAmount2> getCategoryLimits() {
        return this.amountsAvailable;
    }

    /**
     * Returns amountsUsed, which comes from the constructor's amounts argument.
     */
    public final List getRules() {
        return this.amountsUsed;
    }

    /**
     * Returns limits, which comes from the constructor's limits argument.
     */
    public final List getRestrictions() {
        return this.limits;
    }

    /** The limit type (e.g. Custom, CustomPrimary, CustomNonPrimary). */
    public final String getLimitType() {
        return this.type;
    }
}
