/*
 * Immutable value describing exposure-compensation data: whether it is supported, the current
 * index, the allowed range and the step size. The constructor rejects a null range or step.
 * Equality, hashing and the text form all cover all four fields.
 */
package unnamed;

import android.util.Range;
import android.util.Rational;
import kotlin.jvm.internal.Intrinsics;

public final class EvCompValue {
    public final boolean supported;
    public final int index;
    public final Range range;
    public final Rational step;

    public EvCompValue(boolean supported, int index, Range range, Rational rational) {
        // The getClass calls throw on a null range or step, so later hashCode and equals never see
        // null there.
        range.getClass();
        rational.getClass();
        this.supported = supported;
        this.index = index;
        this.range = range;
        this.step = rational;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EvCompValue)) {
            return false;
        }
        EvCompValue other = (EvCompValue) object;
        if (this.supported != other.supported) {
            return false;
        }
        if (this.index != other.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.range, other.range)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.step, other.step)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the codes Boolean.hashCode gives for true and false.
        int supported = this.supported ? 1231 : 1237;
        int hash = ((supported * 31) + this.index) * 31;
        // Each field is folded in with a factor of 31, so equal values always give equal hashes.
        int result = ((hash + this.range.hashCode()) * 31) + this.step.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "EvCompValue(supported=" + this.supported + ", index=" + this.index + ", range=" + this.range + ", step=" + this.step + ")";
    }
}
