/*
 * Command value that wraps a Cart. Two commands are equal exactly when their carts are equal, and
 * the hash is the cart's hash, so equal commands collapse in hashed collections.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class InsertNewCurrentCartCmd extends NonInstantiable6 {
    public final Cart cart;

    public InsertNewCurrentCartCmd(Cart cart) {
        super(0);
        // getClass throws NullPointerException on a null cart. That keeps cart non-null, which
        // hashCode relies on.
        cart.getClass();
        this.cart = cart;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsertNewCurrentCartCmd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cart, ((InsertNewCurrentCartCmd) obj).cart)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.cart.hashCode();
    }

    public final String toString() {
        return "InsertNewCurrentCart(cart=" + this.cart + ")";
    }
}
