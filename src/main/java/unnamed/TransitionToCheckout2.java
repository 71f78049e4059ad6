/*
 * Value holder for moving a cart to checkout, with a sale identifier and a set of override grants,
 * and equals, hashCode and toString over all three.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionToCheckout2 {
    public final Cart cart;
    public final ItemTag saleIdentifier;
    public final Set saleOverrideGrants;

    public TransitionToCheckout2(Cart cart, ItemTag itemTag, Set set) {
        // Only cart and set are null-checked. hashCode and equals call saleIdentifier's methods
        // directly, so they need it non-null.
        cart.getClass();
        set.getClass();
        this.cart = cart;
        this.saleIdentifier = itemTag;
        this.saleOverrideGrants = set;
    }

    @Override
    public final int hashCode() {
        // Equals ((cart * 31 + tag) * 31) + set. For example, hashes 2, 3 and 4 give (65 * 31) + 4
        // = 2019.
        return this.saleOverrideGrants.hashCode() + ((this.saleIdentifier.hashCode() + (this.cart.hashCode() * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionToCheckout2)) {
            return false;
        }
        TransitionToCheckout2 transitionToCheckout2 = (TransitionToCheckout2) obj;
        return Intrinsics.areEqual(this.cart, transitionToCheckout2.cart) && this.saleIdentifier.equals(transitionToCheckout2.saleIdentifier) && Intrinsics.areEqual(this.saleOverrideGrants, transitionToCheckout2.saleOverrideGrants);
    }

    @Override
    public final String toString() {
        return "TransitionToCheckout(cart=" + this.cart + ", saleIdentifier=" + this.saleIdentifier + ", saleOverrideGrants=" + this.saleOverrideGrants + ")";
    }
}
