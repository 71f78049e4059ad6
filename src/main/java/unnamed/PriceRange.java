package unnamed;

/**
 * A tier price (CandidateList.candidates): the price (info) that applies from the quantity lower
 * up to upper (no upper bound when null). MinimumCandidateSelector keeps the tiers whose lower
 * bound the quantity reaches and scales each tier's price to the quantity (DecimalPredicate 3/4).
 */
public final class PriceRange {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal lower;
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal upper;
    public final PriceInfo info;

    public PriceRange(com.ionspin.kotlin.bignum.decimal.BigDecimal lower, com.ionspin.kotlin.bignum.decimal.BigDecimal upper, PriceInfo info) {
        this.lower = lower;
        this.upper = upper;
        this.info = info;
    }
}
