package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Content blocks of the completed-sale summary (ReceiptSummaryContent) over its state. Kind 14: the e-mail send
 * button's label (row scope, composer, changed), the paper plane of ButtonLabel, bright while an e-mail can be sent.
 */
public final class SummaryContentLambda implements Function3 {
    private final SummaryState summaryState;
    private final byte kind;

    public SummaryContentLambda(SummaryState summaryState, byte kind) {
        this.summaryState = summaryState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        return new ButtonLabel(summaryState.canSendEmail()).invoke(rowScope, composer, changed);
    }
}
