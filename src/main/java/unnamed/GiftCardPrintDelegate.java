package unnamed;

/**
 * Built, and dropped, by GiftCardPrintHelper's constructor (the gift card receipt printing helper); nothing reads it, and
 * nothing in the tree says it holds anything, so it has no members (DECISIONS 22: only what its caller uses).
 */
public final class GiftCardPrintDelegate {
    public GiftCardPrintDelegate() {
    }
}
