/*
 * Immutable pair of a period string and a map from category name to BigDecimal amount. Equality
 * and hash cover both fields.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class LoopingResponse {
    public final String period;
    public final HashMap<String, com.ionspin.kotlin.bignum.decimal.BigDecimal> categoryAmounts;

    public LoopingResponse(String period, HashMap<String, com.ionspin.kotlin.bignum.decimal.BigDecimal> categoryAmounts) {
        // getClass throws NullPointerException for a null period; categoryAmounts is not checked.
        period.getClass();
        this.period = period;
        this.categoryAmounts = categoryAmounts;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this != obj){
            if(obj instanceof LoopingResponse){
                String s1 = this.period;
                String s2 = ((LoopingResponse) obj).period;

                if (Intrinsics.areEqual(s1, s2)) {
                    HashMap bVar1 = this.categoryAmounts;
                    HashMap b2 = ((LoopingResponse) obj).categoryAmounts;

                    // HashMap equality compares keys and values entry by entry with their equals
                    // methods, regardless of order.
                    return (bVar1.equals(b2));
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String s = this.period;

        // The period hash times 31, plus the map hash. For example, a period hash of 1 and a map
        // hash of 5 give 36.
        int n = s.hashCode() * 31;
        return this.categoryAmounts.hashCode() + n;
    }

    @Override
    public final String toString() {
        // period is formatted as the Period value class prints itself, not printed raw.
        String s1 = "Period(value=" + this.period + ")";
        HashMap amounts = this.categoryAmounts;
        return "LoopingResponse(period=" + s1 + ", categoryAmounts=" + amounts + ")";
    }

    /** The period the amounts cover: the key a LoopingPurchaseHistory looks its amounts up by. */
    public final String getKey() {
        return this.period;
    }

    /** The purchased amounts by summary property (category). */
    public final java.util.Map<String, com.ionspin.kotlin.bignum.decimal.BigDecimal> getAmounts() {
        return this.categoryAmounts;
    }
}
