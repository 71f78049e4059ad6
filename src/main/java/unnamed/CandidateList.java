package unnamed;

import java.util.List;

/**
 * What a product's price is chosen from (MinimumCandidateSelector): the lowest of its own and its
 * customer group's prices (base), and the tier prices (PriceRange: a quantity range and its price)
 * that may undercut it.
 */
public final class CandidateList {
    public final PriceInfo base;
    public final List candidates;

    public CandidateList(PriceInfo base, List candidates) {
        this.base = base;
        this.candidates = candidates;
    }
}
