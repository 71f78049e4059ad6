/*
 * A checkout validation failure that carries a list of overrides, with value equality, hashing and
 * toString over that list.
 */
package unnamed;

import net.elrozo.domain.cart.commands.checkout.CheckoutValidationFailure;

import java.util.List;

public final class OverridableValidationFailed2 extends CheckoutValidationFailure {
    public final List overrides;

    public OverridableValidationFailed2(List list) {
        super(0);
        // The list is stored as given, so equality and hash follow its current contents.
        this.overrides = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverridableValidationFailed2)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.overrides, ((OverridableValidationFailed2) obj).overrides);
    }

    @Override
    public final int hashCode() {
        return this.overrides.hashCode();
    }

    @Override
    public final String toString() {
        // toString wraps the list between the prefix and the closing parenthesis using
        // CommonUtils3.concatList.
        return CommonUtils3.concatList("OverridableValidationFailed(overrides=", ")", this.overrides);
    }
}
