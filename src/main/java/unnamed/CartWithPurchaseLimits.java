/*
 * Value wrapper around one Cart; equality, hash code and text form all come from that cart alone.
 */
package unnamed;

public final class CartWithPurchaseLimits {
    public final Cart cart;

    public CartWithPurchaseLimits(Cart cart) {
        this.cart = cart;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof CartWithPurchaseLimits) && kotlin.jvm.internal.Intrinsics.areEqual(this.cart, ((CartWithPurchaseLimits) obj).cart);
    }

    public final int hashCode() {
        return this.cart.hashCode();
    }

    public final String toString() {
        return "CartWithPurchaseLimits(cart=" + this.cart + ")";
    }
}
