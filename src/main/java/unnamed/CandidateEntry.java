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
}
