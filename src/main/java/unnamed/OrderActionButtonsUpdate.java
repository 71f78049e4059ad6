/*
 * Replays one OrderActionButtons call. The constructor copies six callbacks, six booleans and two
 * changed-flag words into final fields, and each invoke passes them back in the same order with
 * the composer it receives. Because the fields are final, every rerun uses the values from the
 * call that built this object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of OrderPrintUtils.OrderActionButtons: holds its arguments so the composer
 * can run it again with the same values when only its scope is invalidated (the changed flags
 * with the low bit set, as ScreenContentLambda does for OrderDetailsContent).
 */
public final class OrderActionButtonsUpdate implements Function2<Composer, Integer, Unit> {
    public final Function0 onConfirmAndTender;
    public final Function0 onComplete;
    public final Function0 onEdit;
    public final Function0 onPrintDeliveryReceipt;
    public final Function0 onPrintPackingReceipt;
    public final Function0 onPrintLabels;
    public final boolean enabled;
    public final boolean isProcessing;
    public final boolean isPaid;
    public final boolean needsConfirmation;
    public final boolean showDeliveryReceipt;
    public final boolean showLabels;
    /**
     * These two words are the changed flags of the captured call. invoke reads them on every run
     * and never updates them.
     */
    public final int changed;
    public final int changed1;

    public OrderActionButtonsUpdate(Function0 onConfirmAndTender, Function0 onComplete, Function0 onEdit, Function0 onPrintDeliveryReceipt,
            Function0 onPrintPackingReceipt, Function0 onPrintLabels, boolean enabled, boolean isProcessing, boolean isPaid,
            boolean needsConfirmation, boolean showDeliveryReceipt, boolean showLabels, int changed, int changed1) {
        this.onConfirmAndTender = onConfirmAndTender;
        this.onComplete = onComplete;
        this.onEdit = onEdit;
        this.onPrintDeliveryReceipt = onPrintDeliveryReceipt;
        this.onPrintPackingReceipt = onPrintPackingReceipt;
        this.onPrintLabels = onPrintLabels;
        this.enabled = enabled;
        this.isProcessing = isProcessing;
        this.isPaid = isPaid;
        this.needsConfirmation = needsConfirmation;
        this.showDeliveryReceipt = showDeliveryReceipt;
        this.showLabels = showLabels;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // changedArg is ignored, so only the stored words reach OrderActionButtons. The low bit is
        // OR-ed into changed alone, while changed1 passes as stored. For example, a stored changed
        // of 6 goes to updateChangedFlags as 7, and a stored 7 stays 7.
        OrderPrintUtils.OrderActionButtons(this.onConfirmAndTender, this.onComplete, this.onEdit, this.onPrintDeliveryReceipt,
                this.onPrintPackingReceipt, this.onPrintLabels, this.enabled, this.isProcessing, this.isPaid, this.needsConfirmation,
                this.showDeliveryReceipt, this.showLabels, composer, ComposeUtilsKt.updateChangedFlags(this.changed | 1),
                ComposeUtilsKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
