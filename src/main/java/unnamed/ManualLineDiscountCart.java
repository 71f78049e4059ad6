/*
 * Wraps a Cart as a value whose equality, hash and text all delegate to that cart.
 */
package unnamed;

public final class ManualLineDiscountCart {
    public final Cart cart;

	public ManualLineDiscountCart(Cart cart) {
	    this.cart = cart;
	}

    @Override
    public final boolean equals(Object object) {
        // Null and other types fail instanceof and compare unequal; cart itself must be non-null
        // for equals and hashCode.
        if (object instanceof ManualLineDiscountCart) {
            object = (ManualLineDiscountCart)object;
            if (this.cart.equals(((ManualLineDiscountCart)object).cart)) return true;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cart.hashCode();
    }

    @Override
    public final String toString() {
        return "ManualLineDiscountCart(cart=" + cart + ")";
    }

}
