package unnamed;

import com.ionspin.kotlin.bignum.decimal.RoundingMode;

import kotlin.Triple;

public final class DecimalPredicate implements Function1 {
    public final com.evrinor.kotlin.bignum.decimal.b bound;
    public final byte kind;

    public DecimalPredicate(com.evrinor.kotlin.bignum.decimal.b bound, byte kind) {
        this.kind = kind;
        this.bound = bound;
    }

    @Override
    public final Object invoke(Object obj) {
        byte booleanValue = this.kind;
        com.evrinor.kotlin.bignum.decimal.b bound = this.bound;
        switch (booleanValue) {
            case 0: {
                ComponentEntry entry = (ComponentEntry) obj;
                return ComponentEntry.withBound(entry, InvoiceUtils.toRounded(bound));
            }
            case 1: {
                ComponentEntry entry = (ComponentEntry) obj;
                return ComponentEntry.withBound(entry, InvoiceUtils.toRounded(bound));
            }
            case 2: {
                ComponentEntry c = (ComponentEntry) obj;
                return ComponentEntry.withBound(c, InvoiceUtils.toRounded(bound));
            }
            case 3: {
                PriceRange pr = (PriceRange) obj;
                return bound.compareTo(pr.lower) >= 0;
            }
            default: {
                PriceRange pr = (PriceRange) obj;
                com.evrinor.kotlin.bignum.decimal.b lower = pr.lower;
                PriceInfo info = pr.info;
                boolean unchanged = lower.compareTo(bound) == 0;
                com.evrinor.kotlin.bignum.decimal.b upper = pr.upper;
                boolean outOfBounds = false;
                if (upper != null) {
                    int cmp = bound.compareTo(upper);
                    if (cmp <= 0) outOfBounds = true;
                }
                PriceInfo adjusted = info;
                if (!unchanged && !outOfBounds) {
                    com.evrinor.kotlin.bignum.decimal.b diff;
                    try {
                        diff = info.price.amount
                                .j(lower, MinimumCandidateSelector.DEFAULT_CONTEXT)
                                .o(bound, MinimumCandidateSelector.DEFAULT_CONTEXT)
                                .z(2L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO);
                    } catch (Throwable ignored) {
                        com.evrinor.kotlin.bignum.decimal.b.g.getClass();
                        diff = com.evrinor.kotlin.bignum.decimal.b.h;
                    }
                    adjusted = PriceInfo.copyWithPrice(info, new DollarValue(diff));
                }
                return new Triple<>(adjusted.price.amount, info.priceType, info.priceInForeignCurrency);
            }
        }
    }
}
