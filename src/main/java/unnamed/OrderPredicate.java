/*
 * A Cart test whose check is chosen by kind and whose answer is a Boolean. Kind 0 is true when the
 * security utility reports a lock and the cart has a customer. Any other kind is true in offline
 * mode when the cart holds at least one line of the four counted types. A null cart throws at
 * getClass in either branch.
 */
package unnamed;

import com.dorlelia.pos.utilities.ISecurityUtility;

import java.util.ArrayList;

public final class OrderPredicate implements g74 {
    public final byte kind;
    public final ISecurityUtility securityUtility;

    public OrderPredicate(ISecurityUtility iSecurityUtility, byte b) {
        this.kind = b;
        this.securityUtility = iSecurityUtility;
    }

    @Override
    public final Object invoke(Object obj) {
        // z starts false, so each branch answers false unless its condition holds.
        boolean z = false;
        Object obj2 = null;
        ISecurityUtility iSecurityUtility = this.securityUtility;
        Cart cart = (Cart) obj;
        switch (this.kind) {
            case 0:
                cart.getClass();
                if (iSecurityUtility.isSecurityLocked()) {
                    CustomerAccount4 customerAccount4 = cart.customer;
                    // The boxed account id only tests whether a customer is present; a null
                    // customer yields null, and the answer stays false.
                    if ((customerAccount4 != null ? Integer.valueOf(customerAccount4.account.id) : obj2) != null) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            default:
                cart.getClass();
                if (iSecurityUtility.isOfflineMode()) {
                    Iterable iterable = cart.lineItems;
                    ArrayList arrayList = new ArrayList<>();
                    for (Object t : iterable) {
                        Object t2 = t;
                        // Gift cards and kinds D and E are passed over without being counted.
                        if (!(t2 instanceof IntegratedGiftCard) && !(t2 instanceof LineItemKindD) && !(t2 instanceof LineItemKindE)) {
                            if (!(t2 instanceof BatchTrackedEachLine) && !(t2 instanceof BatchTrackedGram2) && !(t2 instanceof LineItemKindF) && !(t2 instanceof RegularGram)) {
                                // A line of any type outside the seven listed goes to
                                // Unreachable.noWhenBranchMatched instead of being counted.
                                Unreachable.noWhenBranchMatched();
                                return obj2;
                            }
                            arrayList.add(t);
                        }
                    }
                    // Example: an offline cart with one gift card and one RegularGram line counts
                    // one line and gives true. A cart of gift cards alone gives false.
                    if (!arrayList.isEmpty()) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
