/*
 * Picks the lowest price for a product, optionally adding customer-specific prices looked up by a
 * key. collectCandidates merges the product's prices with the key's entry prices, keeps the
 * cheapest one as the base, and merges the tier lists. selectMinimum then compares filtered and
 * mapped candidates against that base, scaled by a factor and rounded to two decimals.
 * selectMinimumFor chains the two but passes an empty candidate list, so its result is the base
 * alone scaled by one. Every comparison keeps the earliest entry on a tie.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.RoundingMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Triple;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;

public abstract class MinimumCandidateSelector {
    /**
     * Shared decimal mode that rounds halves away from zero at 28 digits of precision.
     */
    public static final com.ionspin.kotlin.bignum.decimal.DecimalMode DEFAULT_CONTEXT =
            new com.ionspin.kotlin.bignum.decimal.DecimalMode(
                    28L,
                    RoundingMode.ROUND_HALF_AWAY_FROM_ZERO,
                    4
            );

    public static final PriceInfo selectMinimum(
            CandidateList candidateList,
            com.ionspin.kotlin.bignum.decimal.BigDecimal scalingFactor
    ) {
        List candidates = candidateList.candidates;

        // Candidates must pass the byte-3 predicate and are then mapped by the byte-4 one; the
        // loop below casts each result to a Triple of price, tax flag and price type.
        Sequence mappedCandidates = kotlin.sequences.SequencesKt.map(
                kotlin.sequences.SequencesKt.filter(
                        new ListIterable(candidates, (byte) 1),
                        new DecimalPredicate(scalingFactor, (byte) 3)
                ),
                new DecimalPredicate(scalingFactor, (byte) 4)
        );

        PriceInfo base = candidateList.base;

        // The base is scaled and rounded to two decimals away from zero; for example, 2.341 × 1
        // becomes 2.35 and -2.341 becomes -2.35.
        com.ionspin.kotlin.bignum.decimal.BigDecimal basePrice =
                base
                        .amount
                        .amount
                        .multiply(scalingFactor)
                        .roundToDigitPositionAfterDecimalPoint(
                                2L,
                                RoundingMode.AWAY_FROM_ZERO
                        );

        Triple tripleFallback =
                new Triple(
                        basePrice,
                        base.includesTax,
                        base.priceType
                );

        // Appending the base last means the sequence is never empty, and a mapped candidate priced
        // the same as the base wins, because only a strictly smaller price replaces the current
        // minimum.
        Sequence withFallback = kotlin.sequences.SequencesKt.plus(mappedCandidates, tripleFallback);

        SequenceIterator iterator = new SequenceIterator(withFallback);
        Triple minimum = null;

        if (iterator.hasNext()) {
            minimum = (Triple) iterator.next();
            if (iterator.hasNext()) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal minPrice =
                        (com.ionspin.kotlin.bignum.decimal.BigDecimal) minimum.getFirst();

                do {
                    Object next = iterator.next();
                    Triple nextTriple = (Triple) next;

                    com.ionspin.kotlin.bignum.decimal.BigDecimal nextPrice =
                            (com.ionspin.kotlin.bignum.decimal.BigDecimal) nextTriple.getFirst();

                    if (minPrice.compareTo(nextPrice) > 0) {
                        minimum = (Triple) next;
                        minPrice = nextPrice;
                    }
                } while (iterator.hasNext());
            }
        }

        Objects.requireNonNull(minimum);

        com.ionspin.kotlin.bignum.decimal.BigDecimal finalPrice =
                (com.ionspin.kotlin.bignum.decimal.BigDecimal) minimum.component1();

        boolean taxable = (Boolean) minimum.component2();

        Object priceType = minimum.component3();

        return new PriceInfo(new DollarValue(finalPrice), taxable, (PriceType) priceType);
    }

    public static final PriceInfo selectMinimumFor(CandidateKey candidateKey, ProductFull product) {
        CandidateList candidateList = collectCandidates(candidateKey, product);

        if (candidateList == null) {
            return null;
        }

        // The tier list from collectCandidates is replaced by an empty list, so selectMinimum sees
        // only the base; for example, a base of 9.999 returns 10.00 with the base's tax flag and
        // price type.
        List nonTieredPrices = EmptyList.INSTANCE;
        PriceInfo base = candidateList.base;

        CandidateList simplifiedCandidateList =
                new CandidateList(base, nonTieredPrices);

        com.ionspin.kotlin.bignum.decimal.BigDecimal scalingFactor =
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getONE();

        PriceInfo baseCandidate =
                MinimumCandidateSelector.selectMinimum(simplifiedCandidateList, scalingFactor);

        return baseCandidate;
    }

    public static final CandidateList collectCandidates(
            CandidateKey candidateKey,
            ProductFull product
    ) {
        // Without a key, only the product's own prices and tier prices are used.
        List baseCandidates = product.prices;
        ArrayList baseTiers = product.tierPrices;

        LinkedHashMap pricingMap = product.customerPricing;

        List optionalPriceInfo = EmptyList.INSTANCE;

        // A missing entry or a null price list falls back to an empty list, so the merge below
        // still works.
        if (candidateKey != null) {
            CandidateEntry candidateEntry = (CandidateEntry) pricingMap.get(candidateKey);

            optionalPriceInfo = CollectionUtils2.toListOrNull(candidateEntry != null ? candidateEntry.prices : null);

            if (optionalPriceInfo == null) {
                optionalPriceInfo = EmptyList.INSTANCE;
            }
        }

        ArrayList allCandidates = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(baseCandidates, optionalPriceInfo);

        List tierPrices = EmptyList.INSTANCE;

        // The entry is looked up again for its tiers, and a null tier list is also replaced by an
        // empty list.
        if (candidateKey != null) {
            CandidateEntry candidateEntry = (CandidateEntry) pricingMap.get(candidateKey);

            if (candidateEntry != null) {
                tierPrices = candidateEntry.tierPrices;

                if (tierPrices == null) {
                    tierPrices = EmptyList.INSTANCE;
                }
            }

            if (tierPrices == null) {
                tierPrices = EmptyList.INSTANCE;
            }
        }

        ArrayList allTiers = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(baseTiers, tierPrices);

        // A linear scan finds the lowest amount; on a tie the earlier candidate stays, so a
        // product price comes before a customer price of the same amount, and amounts 5, 3, 3
        // select the first 3.
        Iterator iterator = allCandidates.iterator();
        PriceInfo minCandidate = null;

        if (iterator.hasNext()) {
            minCandidate = (PriceInfo) iterator.next();
            if (iterator.hasNext()) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal minPrice = minCandidate.amount.amount;

                do {
                    PriceInfo next = (PriceInfo) iterator.next();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal nextPrice = next.amount.amount;

                    if (minPrice.compareTo(nextPrice) > 0) {
                        minCandidate = next;
                        minPrice = nextPrice;
                    }
                } while (iterator.hasNext());
            }
        }

        // If neither source has any price, there is nothing to select and the caller gets null.
        if (minCandidate == null) {
            return null;
        }

        CandidateList finalCandidateList =
                new CandidateList(minCandidate, allTiers);

        return finalCandidateList;
    }
}
