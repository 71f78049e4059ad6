/*
 * Compose callback object taking a Composer and an int. Each call redraws the refund print-receipt
 * buttons with the two captured actions and three flags, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import net.elrozo.refunds.RefundScreenComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RefundScreenInvoker implements Function2 {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean hasAmountLimit;
    public final boolean allowCancel;
    public final boolean readOnly;
    public final int changeFlags;

    public RefundScreenInvoker(Function0 setInput, Function0 setInput2, boolean z, boolean z2, boolean z3, int i) {
        this.primaryAction = setInput;
        this.secondaryAction = setInput2;
        this.hasAmountLimit = z;
        this.allowCancel = z2;
        this.readOnly = z3;
        this.changeFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before ComposeUtilsKt.mixBits transforms the flags; for example,
        // changeFlags 6 becomes 7. The int passed to invoke is unboxed but does not feed into
        // these flags.
        RefundScreenComponents.showPrintReceiptButtons(this.primaryAction, this.secondaryAction, this.hasAmountLimit, this.allowCancel, this.readOnly, composer, ComposeUtilsKt.mixBits(this.changeFlags | 1));
        return Unit.INSTANCE;
    }
}
