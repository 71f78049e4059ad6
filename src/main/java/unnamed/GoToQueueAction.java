package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The completed-sale summary's button clicks over its state (ReceiptSummaryContent): kind 0 prints the delivery
 * receipt, 1 goes to the order queue, 2 prints the receipt. The state hands each on to the action the summary
 * screen gave it (SummaryState's printDeliveryReceipt, goToQueue, printReceipt).
 */
public final class GoToQueueAction implements Function0 {
    private final SummaryState summaryState;
    private final byte kind;

    public GoToQueueAction(SummaryState summaryState, byte kind) {
        this.summaryState = summaryState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                summaryState.printDeliveryReceipt();
                break;
            case 1:
                summaryState.goToQueue();
                break;
            default:
                summaryState.printReceipt();
                break;
        }
        return Unit.INSTANCE;
    }
}
