/*
 * Value wrapper around a Cart whose equality, hash code and text form all delegate to the cart, so
 * two holders are equal exactly when their carts are.
 */
package unnamed;

public final class PricedCartHolder {

    public final Cart cart;

    public PricedCartHolder(Cart cart) {
        this.cart = cart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PricedCartHolder) {
            // Relies on cart being non-null; a null cart throws NullPointerException here and in
            // hashCode.
            return this.cart.equals(((PricedCartHolder) obj).cart);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cart.hashCode();
    }

    @Override
    public final String toString() {
        return "PricedCart(cart=" + this.cart + ')';
    }
}
