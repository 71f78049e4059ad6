/*
 * Holds three composable bodies in one Function3, chosen by kind: 3 shows a selected order status,
 * 9 shows a refund's customer and 10 shows a tax-exemption subtotal. Each case casts the captured
 * value and the three arguments, which are a scope, the Composer and a changed bitmask. It then
 * asks the composer whether to run the body, emits the content or skips the group, and returns
 * Unit. Any other kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.unit.LayoutDirection;

import com.dorlelia.pos.models.payments.MappedPaymentMethod;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

import net.elrozo.domain.order.models.HoldStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Shared body of several three-argument lambdas; kind selects which one runs.
public final class LambdaDispatcher3 implements kotlin.jvm.functions.Function3 {
    /**
     * Only 3, 9 and 10 are handled; any other value fails on the first invoke, not at
     * construction.
     */
    public final byte kind;
    /**
     * Its expected type depends on kind: a ColorState for 3, a possibly null CompletedInvoice for
     * 9 and a BigDecimal for 10. A mismatch throws ClassCastException inside invoke.
     */
    public final Object captured;

    public LambdaDispatcher3(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        Composer.Companion placeholders = Composer.Companion;
        int zero = 0;
        Object value = captured;
        switch (kind) {
            case 3:
            {
                ColorState colorState = (ColorState) value;
                androidx.compose.foundation.layout.ColumnScope column = (androidx.compose.foundation.layout.ColumnScope) first;
                Composer checker = (Composer) second;
                int changed = (Integer) third;
                // getClass() is called only for its side effect: a null scope throws
                // NullPointerException here, before any composing.
                column.getClass();
                // The body is requested when bits 0 and 4 of changed are not exactly 10000 in
                // binary. For example, changed 16 or 18 gives 16 and passes false, while changed 1
                // gives 1 and passes true. Bit 0 goes to shouldExecute as its own argument.
                int skipFlag = (changed & 0x11) != 16 ? 1 : zero;
                int bit = changed & 1;
                Composer composer = checker;
                if (composer.shouldExecute(skipFlag != 0, bit)) {
                    boolean colors = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // The captured state holds a string resource id, which is read as a Number,
                    // resolved through the composer and tagged "OrderStatusSelectedValue" so tests
                    // can find it.
                    Text2.text(CartLineAccessor.getString(composer, ((Number) colorState.getValue()).intValue()), androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "OrderStatusSelectedValue"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                } else {
                    // Skipping the group instead of emitting nothing keeps the composer's position
                    // consistent with the groups the body would have produced.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9:
            {
                CompletedInvoice invoice = (CompletedInvoice) value;
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) first;
                Composer checker = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                boolean shouldSkip = (changed & 0x11) != 16;
                int bit = changed & 1;
                Composer composer = checker;
                if (composer.shouldExecute(shouldSkip, bit)) {
                    boolean colors = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // When the invoice is null, the customer view gets null instead of failing.
                    net.elrozo.refunds.RefundScreenComponents.showCustomerView(invoice != null ? invoice.customer : null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10:
            {
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = (com.ionspin.kotlin.bignum.decimal.BigDecimal) value;
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) first;
                Composer checker = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                int skipFlag = (changed & 0x11) != 16 ? 1 : zero;
                int bit = changed & 1;
                Composer composer = checker;
                if (composer.shouldExecute(skipFlag != 0, bit)) {
                    boolean colors = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // The amount is wrapped in a DollarValue and shown beside the included tax
                    // exemptions label.
                    net.elrozo.refunds.RefundScreenComponents.showSubtotalRow(CartLineAccessor.getString(composer, net.elrozo.refunds.R.string.refund_module_included_tax_exemptions), new DollarValue(amount), null, null, null, composer, 0, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // This is reached for any kind other than 3, 9 or 10.
                throw new IllegalStateException("No composable for kind " + kind);
        }
    }
}
