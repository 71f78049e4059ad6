/*
 * Function over a PriceRange whose behaviour depends on kind: kind 3 tests whether bound is at
 * least the range's lower value, and any other kind returns a Triple of amount, includesTax and
 * priceType, with the amount rescaled from lower to bound when the branch conditions allow.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.RoundingMode;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class DecimalPredicate implements Function1 {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal bound;
    public final byte kind;

    public DecimalPredicate(com.ionspin.kotlin.bignum.decimal.BigDecimal bound, byte kind) {
        this.kind = kind;
        this.bound = bound;
    }

    @Override
    public final Object invoke(Object obj) {
        byte booleanValue = this.kind;
        com.ionspin.kotlin.bignum.decimal.BigDecimal bound = this.bound;
        switch (booleanValue) {
            case 3: {
                PriceRange pr = (PriceRange) obj;
                // With bound 5, a lower of 3 gives true and a lower of 5 also gives true, since
                // equality passes.
                return bound.compareTo(pr.lower) >= 0;
            }
            default: {
                PriceRange pr = (PriceRange) obj;
                com.ionspin.kotlin.bignum.decimal.BigDecimal lower = pr.lower;
                PriceInfo info = pr.info;
                boolean unchanged = lower.compareTo(bound) == 0;
                com.ionspin.kotlin.bignum.decimal.BigDecimal upper = pr.upper;
                boolean outOfBounds = false;
                if (upper != null) {
                    int cmp = bound.compareTo(upper);
                    if (cmp <= 0) outOfBounds = true;
                }
                PriceInfo adjusted = info;
                // Rescaling runs only when bound differs from lower and either there is no upper
                // value or bound is greater than it.
                if (!unchanged && !outOfBounds) {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal diff;
                    try {
                        // The amount is divided by lower, multiplied by bound, then rounded half
                        // away from zero to 2 places: 10.00 with lower 2 and bound 3 gives 15.00.
                        diff = info.amount.amount
                                .divide(lower, MinimumCandidateSelector.DEFAULT_CONTEXT)
                                .multiply(bound, MinimumCandidateSelector.DEFAULT_CONTEXT)
                                .roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO);
                    } catch (Throwable failure) {
                        // A range that can't scale its price (a lower value of zero) fails the
                        // selection rather than pricing the line at zero.
                        throw failure;
                    }
                    adjusted = PriceInfo.copyWithPrice(info, new DollarValue(diff));
                }
                // includesTax and priceType always come from the original info, whether or not the
                // amount was rescaled.
                return new Triple<>(adjusted.amount.amount, info.includesTax, info.priceType);
            }
        }
    }
}
