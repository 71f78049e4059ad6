/*
 * Wrapper around one Cart whose equality, hash code and string form all come from that cart. A
 * null cart makes equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class TaxedCart {
    public final Cart cart;

    public TaxedCart(Cart cart) {
        this.cart = cart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TaxedCart)) {
            return false;
        }
        return this.cart.equals(((TaxedCart) obj).cart);
    }

    @Override
    public final int hashCode() {
        return this.cart.hashCode();
    }

    @Override
    public final String toString() {
        return "TaxedCart(cart=" + this.cart + ")";
    }
}
