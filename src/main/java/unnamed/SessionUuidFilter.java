/*
 * Cart function with two behaviors selected by kind. Kind 0 tests whether the cart's customer has
 * the same UUID as the target account and returns a boxed Boolean. Any other kind returns a copy
 * of the cart with the target set as the customer.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class SessionUuidFilter implements Function1 {
    public final byte kind;
    public final CustomerAccount4 target;

    public SessionUuidFilter(final CustomerAccount4 target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                // The target goes in as the fifth copy argument; the other argument values and the
                // final int are passed exactly as written.
                return Cart.copy((Cart)o, null, false, null, this.target, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 67108831);
            }
            case 0: {
                final Cart cart = (Cart)o;
                final CustomerAccount4 customer = cart.customer;
                Uuid uuid;
                // A cart with no customer yields a null UUID and so the result false.
                if (customer != null) {
                    uuid = customer.key.uuid;
                }
                else {
                    uuid = null;
                }
                final Uuid targetUuid = this.target.key.uuid;
                // A null target UUID also gives false, because a non-null UUID never equals null.
                return uuid == null ? false : uuid.equals(targetUuid);
            }
        }
    }
}
