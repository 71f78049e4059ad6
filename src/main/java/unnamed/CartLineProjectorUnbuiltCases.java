// Cases moved whole and unchanged out of CartLineProjector: kinds 0, 4, 5, 10, 14, 15, 16, 23-28 and the default are built nowhere (`grep -rn
// "new CartLineProjector(" src/main/java`: kinds 1, 2, 3 in ShoppingCartAdapter) and name classes that exist nowhere
// (CartCustomer, PurchaseLimitCalculation, PurchaseLimitCalculationKt). They fall to the default. This file stays out of the build.
package unnamed;

import net.elrozo.compose.R;
import com.dorlelia.pos.models.customer.CustomerCacheUtility;
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import net.elrozo.domain.cart.models.TaxApplication;
import kotlin.collections.CollectionsKt;

/**
 * Turns one input into a derived value, with the variant field choosing which case runs; each case
 * casts the input to the type it expects, so a wrong input type fails with ClassCastException.
 */
final class CartLineProjectorUnbuiltCases {
    /**
     * Picks the case in invoke; a value matching no case, such as 1, makes invoke return null.
     */
    byte variant;

    Object invoke(Object obj) {
        switch (this.variant) {
            // Turns a map entry whose value lists pairs into a pair of the same key and the first
            // element of each pair, in order; for example, key k with [(a, 1), (b, 2)] gives (k,
            // [a, b]).
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                int i = ShoppingCartContentV2.stability;
                // Throws NullPointerException on a null input before anything is read; the other
                // cases do the same.
                entry.getClass();
                Iterable iterable = (Iterable) entry.getValue();
                // Sizes the list to the collection's size, or to 10 when the iterable is not a
                // collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    CartItem cartItem = (CartItem) ((Pair) it.next()).getFirst();
                    String id = cartItem.id;
                    arrayList.add(cartItem);
                }
                return new Pair(entry.getKey(), arrayList);
            }
            // Gives false for the First mode and true for the Second mode; any other mode goes to
            // Unreachable.fail.
            case 4: {
                Cart cart = (Cart) obj;
                cart.getClass();
                SingletonBase singletonBase = cart.settings.mode;
                if (kotlin.jvm.internal.Intrinsics.areEqual(singletonBase, SingletonBase.First.INSTANCE)) {
                    return Boolean.FALSE;
                } else {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(singletonBase, SingletonBase.Second.INSTANCE)) {
                        return Boolean.TRUE;
                    }
                    Unreachable.fail();
                    return null;
                }
            }
            case 5: {
                Cart cart2 = (Cart) obj;
                cart2.getClass();
                // Passes "-" and the converted sum of the cart's tax totals to the currency
                // formatter.
                return StringUtils.formatCurrency("-", DecimalConverter.convert(CartTaxKt.computeTaxTotalsFromTaxes(cart2).total.sum()));
            }
            // Counts the loyalty rewards a cart qualifies for, as text. A reward counts when its
            // required points are at most computeRoundingAdjustment(cart), and either the cart
            // holds no batch tax with the reward's id or taxes apply post-tax. With rewards
            // needing 100 and 300 points, a value of 250 and the tax condition met, the result is
            // "1".
            case 14: {
                Cart cart = (Cart) obj;
                cart.getClass();
                Iterable values = (Iterable) CustomerCacheUtility.getLoyaltyRewards().rewards.values();
                ArrayList destination = new ArrayList();
                for (Object obj3 : values) {
                    if (((LoyaltyReward) obj3).pointsRequired <= CartTaxKt.computeRoundingAdjustment(cart) && (!CartTaxKt.hasBatchTaxWithId(cart, ((LoyaltyReward) obj3).id) || AppContext.taxSettings.getTaxApplication() == TaxApplication.PostTax)) {
                        destination.add(obj3);
                    }
                }
                return String.valueOf(destination.size());
            }
            // the first commit's default (every kind not listed):
            case -1: {
                Pair pair8 = (Pair) obj;
                pair8.getClass();
                return PurchaseLimitCalculationKt.refundBreakdown();
            }
            case 10: {
                Cart cart = (Cart) obj;
                cart.getClass();
                CartCustomer customer = cart.customer;
                // Gives 0 only when the feature flag is on and the customer's profile has loyalty;
                // with no customer it gives 8.
                return (AppContext.featureFlags.isEnabled() && (customer != null ? customer.profile.loyalty : null) != null) ? 0 : 8;
            }
            case 15: {
                Cart cart = (Cart) obj;
                cart.getClass();
                CartCustomer customer = cart.customer;
                // True when a customer is attached and the customer's profile holds an account.
                return Boolean.valueOf((customer != null ? customer.profile.account : null) != null);
            }
            case 16: {
                Cart cart = (Cart) obj;
                cart.getClass();
                CartCustomer customer = cart.customer;
                if (customer != null) {
                    CustomerAccount account = customer.profile.account;
                    if (account != null) {
                        String number = account.number;
                        if (number != null) {
                            return number;
                        }
                    }
                }
                // Stands for a missing customer, account or account number alike.
                return "";
            }
            case 23: {
                Cart cart = (Cart) obj;
                cart.getClass();
                return PurchaseLimitCalculationKt.limitDetails(cart.purchaseLimitCalculation);
            }
            case 24: {
                Cart cart = (Cart) obj;
                cart.getClass();
                // True from six refunds up: five give false, six give true.
                return Boolean.valueOf(PurchaseLimitCalculationKt.getRefunds(cart.purchaseLimitCalculation).size() >= 6);
            }
            case 25: {
                Cart cart = (Cart) obj;
                cart.getClass();
                return PurchaseLimitCalculationKt.getRefunds(cart.purchaseLimitCalculation);
            }
            case 26: {
                Cart cart = (Cart) obj;
                cart.getClass();
                return PurchaseLimitCalculationKt.isRefundResolved(cart.purchaseLimitCalculation);
            }
            case 27: {
                Cart cart = (Cart) obj;
                cart.getClass();
                PurchaseLimitCalculation calculation = cart.purchaseLimitCalculation;
                List list2 = calculation != null ? calculation.refundItems : null;
                // Gives an empty list when there is no calculation or it holds no refund items, so
                // callers never get null.
                if (list2 == null) {
                    list2 = EmptyList.INSTANCE;
                }
                return list2;
            }
            case 28: {
                Pair pair7 = (Pair) obj;
                pair7.getClass();
                String str = (String) pair7.component2();
                return PurchaseLimitCalculationKt.refundSummary();
            }
        }
        // Reached by every variant without a case, for example 1, 2 or 3.
        return null;
    }
}
