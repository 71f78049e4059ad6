/*
 * Adapter from a lazy item scope, a Composer and change flags to one refund row, as a Function3.
 * The byte tag picks the row from a RefundCalculation. Tag 0 shows a subtotal row labelled from a
 * string resource, with the subtotal negated, or zero when there is none. Any other tag shows the
 * total view. Both branches skip to the group end when the composer says the body need not run.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import net.elrozo.refunds.R;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class RefundRowRenderer implements Function3 {
    public final byte type;
    public final RefundCalculation calculation;

    public RefundRowRenderer(RefundCalculation refundCalculation, byte type) {
        this.type = type;
        this.calculation = refundCalculation;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte type = this.type;
        RefundCalculation refundCalculation = this.calculation;
        androidx.compose.foundation.lazy.LazyItemScope composeScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        Composer valueChecker = (Composer) composerArg;
        // The third argument must be an Integer of Compose change flags; unboxing a null would
        // throw.
        int intValue = (Integer) flagsArg;
        switch (type) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) valueChecker;
                // With mask 17, the first argument is false only when bit 4 is set and bit 0 is
                // clear. Flags 16 give false, while 17 and 0 give true.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    String label = CartLineAccessor.stringResource(composer, R.string.refund_module_subtotal);
                    DollarValue dollarValue = refundCalculation.subtotal;
                    // A missing subtotal is shown as ZERO instead of being negated.
                    if (dollarValue != null) {
                        dollarValue = net.elrozo.refunds.RefundScreenComponents.negated(dollarValue);
                    } else {
                        DollarValue.Companion.getClass();
                        dollarValue = DollarValue.ZERO;
                    }
                    // "SubtotalValue" is passed along with the label and the amount; the trailing
                    // arguments are fixed.
                    net.elrozo.refunds.RefundScreenComponents.showSubtotalRow(label, dollarValue, "SubtotalValue", null, null, composer, 0, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    // The total is passed through as it is, with no null fallback or negation.
                    net.elrozo.refunds.RefundScreenComponents.showTotalView(refundCalculation.total, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
