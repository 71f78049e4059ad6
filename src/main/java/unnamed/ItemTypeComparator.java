/*
 * Orders offers by kind only. Offer ranks 0 and ItemTypeB ranks 1, so every Offer sorts before
 * every ItemTypeB, and two of the same kind compare equal.
 */
package unnamed;

import java.util.Comparator;

public final class ItemTypeComparator implements Comparator {
    public ItemTypeComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        Comparable comparable;
        Comparable comparable2 = 0;
        OfferBase offerBase3 = (OfferBase) first;
        if (offerBase3 instanceof Offer) {
            comparable = (Comparable) 0;
        } else if (offerBase3 instanceof ItemTypeB) {
            comparable = (Comparable) 1;
        } else {
            // Any other OfferBase, or a null argument, goes to Unreachable.fail; the return 0 only
            // runs if that call returns.
            Unreachable.fail();
            return 0;
        }
        OfferBase offerBase4 = (OfferBase) second;
        if (offerBase4 instanceof Offer) {
            comparable2 = (Comparable) 0;
        } else if (offerBase4 instanceof ItemTypeB) {
            comparable2 = (Comparable) 1;
        } else {
            Unreachable.fail();
            return 0;
        }
        // Example: an Offer against an ItemTypeB compares 0 to 1, giving a negative result.
        return comparable.compareTo(comparable2);
    }
}
