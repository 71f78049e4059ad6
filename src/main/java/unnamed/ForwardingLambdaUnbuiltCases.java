// Unbuilt cases moved whole and unchanged out of ForwardingLambda. No line of the tree constructs ForwardingLambda with
// these kinds (grep "new ForwardingLambda(": OrderComposablesKt kind 0, RefundScreenComponents.showCartDiscountRow's restart kind 7),
// and their bodies call composables that exist nowhere: kind 1 RefundScreenComponents.AmountOverrideRow, the default (kind 2)
// ComposeFunctionUtils.ActionRow. This file stays out of the build.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import net.elrozo.refunds.RefundScreenComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The moved cases, as they stood in ForwardingLambda's switch. */
final class ForwardingLambdaUnbuiltCases {
    static Object invoke(byte kind, int index, Object first, Object second, Object third, boolean flag, Function1 callback, Object o1, Object o2) {
        switch (kind) {
            case 1: {
                ItemAmount amount = (ItemAmount) first;
                Function1 secondCallback = (Function1) second;
                DollarValue dollarValue = (DollarValue) third;
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                int $changed = ComposeUtilsKt.mixBits(index | 1);
                RefundScreenComponents.AmountOverrideRow(
                        amount, callback, secondCallback, this.flag, dollarValue, composer, $changed);
                return Unit.INSTANCE;
            }
            // Handles kind 2, and any kind value other than 0 or 1.
            default: {
                Modifier modifier = (Modifier) third;
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) second;
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                int $changed = ComposeUtilsKt.mixBits(index | 1);
                ComposeFunctionUtils.ActionRow(
                        modifier, callback, firstAction, secondAction, this.flag, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
