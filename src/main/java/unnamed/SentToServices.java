package unnamed;

/**
 * Sale status indicating that sale has been sent to services.
 */
public final class SentToServices extends SaleStatus {

    public final ItemTag saleIdentifier;

    public SentToServices(ItemTag saleIdentifier) {
        super(0);
        this.saleIdentifier = saleIdentifier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof SentToServices) {
                SentToServices rhs = (SentToServices) o;
                if (!fi5.b(saleIdentifier, rhs.saleIdentifier)) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Equality and hashing depend only on saleIdentifier. A null saleIdentifier makes this
        // throw NullPointerException.
        return saleIdentifier.hashCode();
    }

    @Override
    public String toString() {
        return "SentToServices(saleIdentifier=" + saleIdentifier + ")";
    }

}
