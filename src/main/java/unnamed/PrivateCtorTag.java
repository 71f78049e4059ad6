package unnamed;

/**
 * A marker that LoyaltyPointAccrualSettings creates once when it loads; it holds nothing.
 */
public final class PrivateCtorTag {

    public PrivateCtorTag(int sc) {
    }
}
