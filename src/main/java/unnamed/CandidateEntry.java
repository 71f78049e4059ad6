package unnamed;

import java.util.List;

/**
 * A customer pricing group's prices for a product (ProductFull.customerPricing, keyed by
 * CandidateKey): its prices (PriceInfo) and its tier prices (PriceRange); either may be absent.
 */
public final class CandidateEntry {
    public final List prices;
    public final List tierPrices;

    public CandidateEntry(List prices, List tierPrices) {
        this.prices = prices;
        this.tierPrices = tierPrices;
    }

    /**
     * A group's one regular price and its tiers, as ProductDetailsMapper reads the stored group: the prices
     * hold that price alone, or are absent when the group has only tiers.
     */
    public CandidateEntry(PriceInfo regularPrice, List tierPrices) {
        this(regularPrice == null ? null : java.util.Collections.singletonList(regularPrice), tierPrices);
    }
}
