/*
 * Runs one of three cart checks, chosen by the type byte, and returns a Success or a Failure;
 * invoke uses its argument only to cast it to Unit. Type 0 builds discount pairs only when the
 * cart's settings mode is SingletonBase.Second, and otherwise succeeds with Unit. Type 1 calls
 * ResultFactory.create with a loyalty flag taken from the customer. Every other type collects
 * pairs through CheckoutResults and fails when any are found. A Success value passes through
 * unchanged, while a Failure's list is wrapped in a mapper before it is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.elrozo.domain.cart.commands.checkout.CheckoutResults;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CartSyncFunction implements Function1 {

    /**
     * Picks the branch in invoke: 0 and 1 have their own cases, and every other byte value falls
     * to the default branch.
     */
    public final byte type;

    public final Cart cart;

    /**
     * Product lookup map given to the constructor as productById and passed unchanged to every
     * check.
     */
    public final Map lookup;

    public CartSyncFunction(final Cart cart, final Map productById, final byte type) {
        this.type = type;
        this.cart = cart;
        this.lookup = productById;
    }

    @Override
    public final Object invoke(final Object p1) {
        return switch (this.type) {
            case 0 -> {
                NonInstantiableBase newFailureV = null;
                ((Unit) p1).getClass();
                Cart cart = this.cart;
                // Any other mode skips the discount check entirely and yields Success(Unit).
                if (cart.settings.mode instanceof SingletonBase.Second) {
                    Map lookup = this.lookup;
                    NonInstantiableBase r1 = OrderDisplayUtils.buildDiscountPairs(cart.lineItems, lookup);
                    if (r1 instanceof Success) {
                        Object a = ((Success) r1).value;
                        newFailureV = new Success(a);
                    } else if (r1 instanceof Failure) {
                        List a = (List) ((Failure) r1).value;
                        a.getClass();
                        ListMapper2 listMapperV = new ListMapper2(a);
                        newFailureV = new Failure(listMapperV);
                    } else {
                        Unreachable.fail();
                    }
                } else {
                    Unit objV = Unit.INSTANCE;
                    newFailureV = new Success(objV);
                }
                yield newFailureV;
            }
            case 1 -> {
                NonInstantiableBase newFailureV = null;
                ((Unit) p1).getClass();
                Map lookup = this.lookup;
                Cart cart = this.cart;
                CustomerAccount4 customer = cart.customer;

                // True only when a customer is present and its account has a non-null loyalty
                // number, so a cart with no customer counts as not loyal.
                boolean isLoyal = false;
                if (customer != null) {
                    isLoyal = customer.account.loyaltyNumber != null;
                }
                NonInstantiableBase tracker = ResultFactory.create(cart.lineItems, lookup, isLoyal);

                if (tracker instanceof Success) {
                    Object a = ((Success) tracker).value;
                    newFailureV = new Success(a);
                } else if (tracker instanceof Failure) {
                    List a = (List) ((Failure) tracker).value;
                    a.getClass();
                    ListMapper listMapperV = new ListMapper(a);
                    newFailureV = new Failure(listMapperV);
                } else {
                    Unreachable.fail();
                }
                yield newFailureV;
            }
            default -> {
                NonInstantiableBase newFailureV;
                ((Unit) p1).getClass();
                ArrayList collectedPair = CheckoutResults.collectPairs(this.cart.lineItems, this.lookup);
                // A non-empty list is the failure case: for example, two collected pairs give
                // Failure(CartListMapper(list of two)), and an empty list gives Success(Unit).
                if (!collectedPair.isEmpty()) {
                    CartListMapper listMapperV = new CartListMapper(collectedPair);
                    newFailureV = new Failure(listMapperV);
                } else {
                    Unit objV = Unit.INSTANCE;
                    newFailureV = new Success(objV);
                }
                yield newFailureV;
            }
        };
    }
}
