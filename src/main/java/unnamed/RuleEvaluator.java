/*
 * One Function1 whose behaviour is chosen by the kind byte. Kinds 0–13 read a Cart and return
 * either a Boolean test or formatted currency text. Kinds 17–20, 22 and 23 mark a BooleanFlags
 * visible. Kind 27 scales a Float, and every other kind reads a ProductFull's applicable taxes.
 * The input must match the type the chosen kind casts to.
 */
package unnamed;


import java.math.BigDecimal;
import java.util.ArrayList;

import net.elrozo.domain.cart.models.TaxApplication;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RuleEvaluator implements Function1 {
    public final byte kind;

    public RuleEvaluator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // Shared false default; the boolean cases only ever raise it to true.
        boolean matches = false;
        switch (this.kind) {
            case 0:
                Cart cart = (Cart) input;
                // Each getClass() call makes a null input throw NullPointerException before any
                // field is read.
                cart.getClass();
                // True when the cart has no taxes.
                return Boolean.valueOf(!CartTaxKt.hasTaxes(cart));
            case 1:
                Cart cart2 = (Cart) input;
                cart2.getClass();
                // True only if the cart has loyalty rewards and the global tax application is
                // PostTax.
                if (!cart2.loyaltyRewards.isEmpty() && AppContext.settings.taxApplication() == TaxApplication.PostTax) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            case 2:
                Cart cart3 = (Cart) input;
                cart3.getClass();
                // False only for a cart that is OpenForEdit with no line items; every other cart
                // passes.
                return Boolean.valueOf(!(cart3.cartStatus instanceof SaleStatus.OpenForEdit) || !cart3.lineItems.isEmpty());
            case 3:
                Cart cart4 = (Cart) input;
                cart4.getClass();
                // Adds the line taxes, the computed tax totals and the tax amounts, then converts
                // the sum to a Java BigDecimal for formatting.
                return StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(CartTaxKt.sumLineTaxes(cart4).value.add(CartTaxKt.computeTaxTotals(cart4).value).add(CartTaxKt.sumTaxAmounts(cart4))));
            case 4:
                Cart cart5 = (Cart) input;
                cart5.getClass();
                TaxValues taxValues = cart5.taxValues;
                // Formats taxed plus exempt values.
                return StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(taxValues.taxed.value.add(taxValues.exempt.value)));
            case 5:
                Cart cart6 = (Cart) input;
                cart6.getClass();
                // Here the negation happens after conversion to a Java BigDecimal.
                BigDecimal StringUtils$formatCurrency$negate = DecimalConverter.toJavaBigDecimal(cart6.taxValues.exempt.value).negate();
                StringUtils$formatCurrency$negate.getClass();
                return StringUtils.formatCurrency("-", StringUtils$formatCurrency$negate);
            case 6:
                Cart cart7 = (Cart) input;
                cart7.getClass();
                // True when the cart holds at least one tax value.
                return Boolean.valueOf(!cart7.taxValues.values.isEmpty());
            case 7:
                Cart cart8 = (Cart) input;
                cart8.getClass();
                // Negated sum of tax amounts, formatted the same way as kind 5.
                BigDecimal StringUtils$formatCurrency$negate2 = DecimalConverter.toJavaBigDecimal(CartTaxKt.sumTaxAmounts(cart8)).negate();
                StringUtils$formatCurrency$negate2.getClass();
                return StringUtils.formatCurrency("-", StringUtils$formatCurrency$negate2);
            case 8:
                Cart cart9 = (Cart) input;
                cart9.getClass();
                // Kinds 8 and 9 share a test and differ only in the PreTax versus PostTax setting
                // for the AlpineIQ discounts. Kinds 10 and 11 do the same for the Springbig
                // rewards and offers.
                if (!cart9.alpineIqDiscounts.isEmpty() && AppContext.settings.alpineIqSettings().getApplication() == TaxApplication.PreTax) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            case 9:
                Cart cart10 = (Cart) input;
                cart10.getClass();
                if (!cart10.alpineIqDiscounts.isEmpty() && AppContext.settings.alpineIqSettings().getApplication() == TaxApplication.PostTax) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            case 10:
                Cart cart11 = (Cart) input;
                cart11.getClass();
                if (!cart11.springbigLoyaltyRewardsAndOffers.isEmpty() && AppContext.springbigSettings.taxApplication() == TaxApplication.PreTax) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            case 11:
                Cart cart12 = (Cart) input;
                cart12.getClass();
                if (!cart12.springbigLoyaltyRewardsAndOffers.isEmpty() && AppContext.springbigSettings.taxApplication() == TaxApplication.PostTax) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            case 12:
                Cart cart13 = (Cart) input;
                cart13.getClass();
                // True when the exempt amount is nonzero.
                return Boolean.valueOf(!BigDecimals.isZero(DecimalConverter.toJavaBigDecimal(cart13.taxValues.exempt.value)));
            case 13:
                Cart cart14 = (Cart) input;
                cart14.getClass();
                // Unlike kinds 5 and 7, this negates before conversion.
                return StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(CartTaxKt.computeTaxTotals(cart14).value.negate()));
            case 17:
                BooleanFlags booleanFlags = (BooleanFlags) input;
                booleanFlags.getClass();
                // All six flag kinds do the same thing: set isVisible and return Unit.
                booleanFlags.isVisible = true;
                return Unit.INSTANCE;
            case 18:
                BooleanFlags booleanFlags2 = (BooleanFlags) input;
                booleanFlags2.getClass();
                booleanFlags2.isVisible = true;
                return Unit.INSTANCE;
            case 19:
                BooleanFlags booleanFlags3 = (BooleanFlags) input;
                booleanFlags3.getClass();
                booleanFlags3.isVisible = true;
                return Unit.INSTANCE;
            case 20:
                BooleanFlags booleanFlags4 = (BooleanFlags) input;
                booleanFlags4.getClass();
                booleanFlags4.isVisible = true;
                return Unit.INSTANCE;
            case 22:
                BooleanFlags booleanFlags5 = (BooleanFlags) input;
                booleanFlags5.getClass();
                booleanFlags5.isVisible = true;
                return Unit.INSTANCE;
            case 23:
                BooleanFlags booleanFlags6 = (BooleanFlags) input;
                booleanFlags6.getClass();
                booleanFlags6.isVisible = true;
                return Unit.INSTANCE;
            case 27:
                float floatValue = ((Float) input).floatValue();
                // For example, 10.0f becomes 7.0f.
                return Float.valueOf(0.7f * floatValue);
            default:
                // Kinds 14–16, 21, 24–26 and any value above 27 also land here, so they must
                // receive a ProductFull.
                ProductFull productFull = (ProductFull) input;
                productFull.getClass();
                return (Iterable) productFull.applicableTaxes.values();
        }
    }
}
