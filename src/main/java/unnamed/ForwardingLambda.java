/*
 * Packs the arguments of one composable call into a two-argument function that Compose can invoke
 * later with a Composer and a changed-flags Integer. The kind byte, fixed by the constructor used,
 * decides both how the generic first, second and third slots are read and which composable invoke
 * calls. invoke handles only kinds 0 and 7 and throws IllegalArgumentException for any other kind.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import net.elrozo.refunds.RefundScreenComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingLambda implements Function2 {

    /**
     * 0, 1 or 2 from the typed constructors, or whatever value is passed to the byte constructor.
     */
    public final byte kind;

    /**
     * Generic slots whose meaning depends on kind: for kind 0 they hold the two balances and the
     * modifier, and for kind 2 the two actions and the modifier.
     */
    public final Object first;

    public final Object second;

    public final boolean flag;

    public final Object third;

    public final Function1 callback;

    /**
     * The caller's $changed value; invoke sets bit 0 before forwarding it.
     */
    public final int index;

    public ForwardingLambda(
            com.ionspin.kotlin.bignum.decimal.BigDecimal sourceBalance,
            com.ionspin.kotlin.bignum.decimal.BigDecimal originalBalance,
            boolean isNegativeBalance,
            Modifier modifier,
            Function1 callback,
            int indexOrFlag) {
        this.kind = 0;
        this.first = sourceBalance;
        this.second = originalBalance;
        this.flag = isNegativeBalance;
        this.third = modifier;
        this.callback = callback;
        this.index = indexOrFlag;
    }

    public ForwardingLambda(
            ItemAmount amount,
            Function1 callback,
            Function1 secondCallback,
            boolean flag,
            DollarValue dollarValue,
            int index) {
        this.kind = 1;
        this.first = amount;
        this.callback = callback;
        this.second = secondCallback;
        this.flag = flag;
        this.third = dollarValue;
        this.index = index;
    }

    public ForwardingLambda(
            Modifier modifier,
            Function1 callback,
            Function0 firstAction,
            Function0 secondAction,
            boolean flag,
            int index) {
        this.kind = 2;
        this.third = modifier;
        this.callback = callback;
        this.first = firstAction;
        this.second = secondAction;
        this.flag = flag;
        this.index = index;
    }

    /**
     * Kind 7: the refund screen's cart discount row restarting (RefundScreenComponents.showCartDiscountRow):
     * first is the discount line, second the discount-name loader, index the row's $changed.
     */
    public ForwardingLambda(byte kind, int changed, Object cartDiscountLine, Object loadDiscountName) {
        this.kind = kind;
        this.index = changed;
        this.first = cartDiscountLine;
        this.second = loadDiscountName;
        this.flag = false;
        this.third = null;
        this.callback = null;
    }

    /**
     * o1 must be a Composer and o2 an Integer whose value is unused; a null o2 throws. For kind 0,
     * a stored index of 6 becomes 7 before ComposeUtilsKt.mixBits, while the stored flag and
     * callback reach BalanceRow unchanged.
     */
    @Override public final Object invoke(Object o1, Object o2) {
        byte kind = this.kind;
        int index = this.index;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        switch (kind) {
            case 0: {
                com.ionspin.kotlin.bignum.decimal.BigDecimal sourceBalance =
                        (com.ionspin.kotlin.bignum.decimal.BigDecimal) first;
                com.ionspin.kotlin.bignum.decimal.BigDecimal originalBalance =
                        (com.ionspin.kotlin.bignum.decimal.BigDecimal) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int $changed = ComposeUtilsKt.mixBits(index | 1);
                OrderComposablesKt.BalanceRow(
                        sourceBalance, originalBalance, this.flag, modifier, callback, composer, $changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                net.elrozo.refunds.RefundScreenComponents.showCartDiscountRow(
                        (CartDiscountLine) first, (Function2) second, composer, RecomposeFlags.update(index | 1));
                return Unit.INSTANCE;
            }
            default:
                // Kind 1 and the former default (kind 2) stand in ForwardingLambdaUnbuiltCases.
                throw new IllegalArgumentException("ForwardingLambda kind " + kind);
        }
    }
}
