/*
 * Captures the arguments of one of three composable calls so the call can run later as a Function2
 * of a Composer and an Integer. Each constructor records its arguments and fixes kind, and invoke
 * switches on kind to cast the shared Object fields back to that call's parameter types. Because
 * the fields are reused across kinds, a field's meaning depends on kind: extra holds a
 * CompletedInvoice for kind 1, a Function1 for kind 0 and a ComposeLambda4 for kind 2.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RefundScreenLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 calls showRefundSummary, 1 calls showCheckoutCartColumn, and
     * any other value calls o.c.
     */
    public final byte kind;
    public final Modifier modifier;
    public final Object state;
    public final boolean enabled;
    public final Object firstCallback;
    public final Object secondCallback;
    public final Object extra;
    public final Object items;
    public final Object action;
    /**
     * Change flags from the capturing call; invoke sets bit 0 and passes the result through
     * ComposeUtilsKt.updateFlags before forwarding it.
     */
    public final int changed;

    public RefundScreenLambda(Modifier modifier, CompletedInvoice completedInvoice, RefundCalculation refundCalculation, List list, boolean enabled, Function1 onFirst, Function1 onSecond, Function2 onAction, int changed) {
        this.kind = (byte) 1;
        this.modifier = modifier;
        this.extra = completedInvoice;
        this.state = refundCalculation;
        this.items = list;
        this.enabled = enabled;
        this.firstCallback = onFirst;
        this.secondCallback = onSecond;
        this.action = onAction;
        this.changed = changed;
    }

    public RefundScreenLambda(Modifier modifier, RefundCalculation refundCalculation, Function1 onFirst, List list, boolean enabled, Function0 onAction, Function1 onSecond, Function1 onExtra, int changed) {
        this.kind = (byte) 0;
        this.modifier = modifier;
        this.state = refundCalculation;
        this.firstCallback = onFirst;
        this.items = list;
        this.enabled = enabled;
        this.action = onAction;
        this.secondCallback = onSecond;
        this.extra = onExtra;
        this.changed = changed;
    }

    public RefundScreenLambda(Modifier modifier, androidx.compose.material3.k state, boolean enabled, EventMarker firstMarker, EventMarker secondMarker, ComposeLambda4 extraSlot, ComposeLambda4 itemsSlot, ComposeLambda4 actionSlot, int changed) {
        this.kind = (byte) 2;
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.firstCallback = firstMarker;
        this.secondCallback = secondMarker;
        this.extra = extraSlot;
        this.items = itemsSlot;
        this.action = actionSlot;
        this.changed = changed;
    }

    /**
     * Each branch passes its arguments to the target in the same order they were given to the
     * matching constructor.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUtilsKt.updateFlags(this.changed | 1);
                net.elrozo.refunds.RefundScreenComponents.showRefundSummary(this.modifier, (RefundCalculation) this.state, (Function1) this.firstCallback, (List) this.items, this.enabled, (Function0) this.action, (Function1) this.secondCallback, (Function1) this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUtilsKt.updateFlags(this.changed | 1);
                net.elrozo.refunds.RefundScreenComponents.showCheckoutCartColumn(this.modifier, (CompletedInvoice) this.extra, (RefundCalculation) this.state, (List) this.items, this.enabled, (Function1) this.firstCallback, (Function1) this.secondCallback, (Function2) this.action, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtilsKt.updateFlags(this.changed | 1);
                androidx.compose.material3.o.c(this.modifier, (androidx.compose.material3.k) this.state, this.enabled, (EventMarker) this.firstCallback, (EventMarker) this.secondCallback, (ComposeLambda4) this.extra, (ComposeLambda4) this.items, (ComposeLambda4) this.action, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
