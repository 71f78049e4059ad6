/*
 * An immutable value pairing a loyalty name with a total amount. Equality, hashing and toString
 * all use both fields. The constructor's getClass calls throw NullPointerException for a null name
 * or total, checking the name first.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CovaLineAppliedLoyaltyTotal {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal total;
    public final String name;

    public CovaLineAppliedLoyaltyTotal(com.ionspin.kotlin.bignum.decimal.BigDecimal total, String name) {
        name.getClass();
        total.getClass();
        this.name = name;
        this.total = total;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof CovaLineAppliedLoyaltyTotal)) {
                return false;
            } else {
                CovaLineAppliedLoyaltyTotal other = (CovaLineAppliedLoyaltyTotal) o;
                if (!Intrinsics.areEqual(this.name, other.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.total, other.total)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 * name hash + total hash over the same two fields equals compares, so equal
        // objects hash alike.
        int h = name.hashCode() * 31;
        com.ionspin.kotlin.bignum.decimal.BigDecimal x = this.total;
        int result = h + x.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CovaLineAppliedLoyaltyTotal(name=" + this.name + ", total=" + this.total + ")";
    }
}
