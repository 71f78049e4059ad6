/*
 * A one-argument function whose variant byte selects a projection. Cart variants derive tax
 * presence, formatted totals, the customer, line items, a tax color and permission or loyalty
 * checks. Pair variants combine two Booleans into a Boolean or into an int of 0, 4 or 8, or read
 * one element. Each case calls getClass on its input first, so a null argument throws
 * NullPointerException, and a wrong type fails its cast.
 */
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

public final class CartLineProjector implements kotlin.jvm.functions.Function1 {
    public final byte variant;

    public CartLineProjector(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Only validates that the argument is a non-null ShoppingCartContentItem, then returns
            // Unit.
            case 1: {
                ((ShoppingCartContentItem) obj).getClass();
                return kotlin.Unit.INSTANCE;
            }
            // Returns the pair's second Boolean and ignores the first element.
            case 2: {
                Pair pair = (Pair) obj;
                pair.getClass();
                boolean booleanValue = ((Boolean) pair.component2()).booleanValue();
                return Boolean.valueOf(booleanValue);
            }
            // The first element is read as any Number and truncated by intValue, so a Long
            // 5000000000 would not survive intact.
            case 3: {
                Pair pair2 = (Pair) obj;
                pair2.getClass();
                int intValue = ((Number) pair2.component1()).intValue();
                return Integer.valueOf(intValue);
            }
            case 6: {
                Cart cart = (Cart) obj;
                cart.getClass();
                return CartTaxKt.hasTaxes(cart);
            }
            case 7: {
                Cart cart = (Cart) obj;
                cart.getClass();
                // The total tax amount is converted to BigDecimal and passed with "-" to
                // formatCurrency.
                return StringUtils.formatCurrency("-", DecimalConverter.toBigDecimal(CartTaxKt.computeTotalTaxes(cart).amount));
            }
            case 8: {
                Cart cart = (Cart) obj;
                cart.getClass();
                return cart.customer;
            }
            case 9: {
                boolean z = false;
                Cart cart = (Cart) obj;
                cart.getClass();
                // True exactly when the cart has a non-null customer.
                if (cart.customer != null) {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            case 11: {
                Cart cart = (Cart) obj;
                cart.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal taxAmount = CartTaxKt.sumTaxAmounts(cart);
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                // Red only when the summed tax is strictly above zero; zero or a negative sum
                // gives secondary_text.
                return Integer.valueOf(taxAmount.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO()) > 0 ? AppUtils.getColor(R.color.red) : AppUtils.getColor(R.color.secondary_text));
            }
            case 12: {
                Cart cart = (Cart) obj;
                cart.getClass();
                return StringUtils.formatLong(CartTaxKt.computeRoundingAdjustment(cart));
            }
            case 13: {
                Cart cart = (Cart) obj;
                cart.getClass();
                return cart.lineItems;
            }
            case 17: {
                Cart cart3 = (Cart) obj;
                cart3.getClass();
                // Compares counts only, so 3 required and 2 granted gives true, whichever grants
                // are actually held.
                return Boolean.valueOf(cart3.saleOverrideGrantsRequired.size() > cart3.saleOverrideGrants.size());
            }
            case 18: {
                boolean z = false;
                Pair pair3 = (Pair) obj;
                pair3.getClass();
                boolean booleanValue2 = ((Boolean) pair3.component1()).booleanValue();
                boolean booleanValue3 = ((Boolean) pair3.component2()).booleanValue();
                // True only when both elements are true.
                if (booleanValue2 && booleanValue3) {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            case 19: {
                boolean z = false;
                Pair pair4 = (Pair) obj;
                pair4.getClass();
                boolean booleanValue4 = ((Boolean) pair4.component1()).booleanValue();
                boolean booleanValue5 = ((Boolean) pair4.component2()).booleanValue();
                // True only for first true and second false.
                if (booleanValue4 && !booleanValue5) {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            case 20: {
                Pair pair5 = (Pair) obj;
                pair5.getClass();
                boolean booleanValue6 = ((Boolean) pair5.component1()).booleanValue();
                boolean booleanValue7 = ((Boolean) pair5.component2()).booleanValue();
                // If the second element is false, the result is 8. If it is true, the result is 4
                // when the first is also true, else 0.
                return Integer.valueOf(booleanValue7 ? booleanValue6 ? 4 : 0 : 8);
            }
            case 21: {
                Cart cart = (Cart) obj;
                cart.getClass();
                // The XOR with true negates isEmpty. The result also depends on the global
                // AppContext.taxSettings, not just the cart.
                return Boolean.valueOf((cart.loyaltyRewards.isEmpty() ^ true) && AppContext.taxSettings.getTaxApplication() == TaxApplication.PreTax);
            }
            case 22: {
                Pair pair6 = (Pair) obj;
                pair6.getClass();
                boolean booleanValue8 = ((Boolean) pair6.component1()).booleanValue();
                boolean booleanValue9 = ((Boolean) pair6.component2()).booleanValue();
                // Yields 0 only when both elements are false; any true gives 4.
                return Integer.valueOf((booleanValue9 || booleanValue8) ? 4 : 0);
            }
            // Variants without a case, such as 10, 15 or 16, land here and throw.
            default:
                // Only kinds 1, 2, 3 are built (ShoppingCartAdapter); kinds 0, 4, 5, 14 and the first
                // commit's default stand in CartLineProjectorUnbuiltCases.java.
                throw new IllegalStateException("CartLineProjector kind " + this.variant);
        }
    }
}
