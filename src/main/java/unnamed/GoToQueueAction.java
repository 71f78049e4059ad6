package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The receipt summary's button actions on its SummaryState (ReceiptSummaryContent remembers one per
 * button): 0 prints the delivery receipt, 1 goes to the customer queue, 2 prints the receipt.
 */
public final class GoToQueueAction implements Function0 {
    public final SummaryState summaryState;
    public final byte kind;

    public GoToQueueAction(SummaryState summaryState, byte kind) {
        this.summaryState = summaryState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.summaryState.printDeliveryReceipt();
                break;
            case 1:
                this.summaryState.goToQueue();
                break;
            case 2:
                this.summaryState.printReceipt();
                break;
            default:
                throw new IllegalStateException("No summary action of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
