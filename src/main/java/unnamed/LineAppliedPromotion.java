/*
 * An immutable value that pairs a promotion line with an optional schedule string, with equality,
 * hashing and text form all built from both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class LineAppliedPromotion {
    public final PromotionLine lineAppliedPromotion;
    public final String iCalVEventSchedule;

    public LineAppliedPromotion(PromotionLine lineAppliedPromotion, String iCalVEventSchedule) {
        this.lineAppliedPromotion = lineAppliedPromotion;
        this.iCalVEventSchedule = iCalVEventSchedule;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LineAppliedPromotion)) return false;

        LineAppliedPromotion o = (LineAppliedPromotion) other;

        // lineAppliedPromotion is dereferenced here and in hashCode, so it must be non-null, while
        // the schedule may be null and is compared null-safely.
        return (this.lineAppliedPromotion.equals(o.lineAppliedPromotion)) && (Intrinsics.areEqual(this.iCalVEventSchedule, o.iCalVEventSchedule));
    }

    @Override
    public final int hashCode() {
        // A null schedule contributes 0, so in that case the hash is just 31 times the line's
        // hash.
        return (this.iCalVEventSchedule == null ? 0 : this.iCalVEventSchedule.hashCode()) + (this.lineAppliedPromotion.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LineAppliedPromotion(lineAppliedPromotion=" + this.lineAppliedPromotion + ", iCalVEventSchedule=" + this.iCalVEventSchedule + ")";
    }
}
