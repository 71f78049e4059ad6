/*
 * Routes a message box's close result into the summary's cash drawer and printer flow. The kind
 * byte fixed at construction picks the handler: 0 goes to onFirstDialogClosed and any other value
 * goes to onSecondDialogClosed. Both handlers get the stored summary content and invoice along
 * with the dialog's result and extra object.
 */
package com.dorlelia.pos.checkout.summary;

import com.dorlelia.pos.fragments.dialogs.DialogClosedListener;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import unnamed.Invoice2;

public final class CashDrawerDialogListener implements DialogClosedListener {
    public final byte kind;
    public final SummaryContentV2 summaryContent;
    public final Invoice2 state;

    public CashDrawerDialogListener(SummaryContentV2 summaryContent, Invoice2 state, byte kind) {
        this.kind = kind;
        this.summaryContent = summaryContent;
        this.state = state;
    }

    @Override
    public final void onDialogClosed(MessageBoxFragmentBase.MessageBoxClosedValue result, Object obj) {
        byte kind = this.kind;
        Invoice2 state = this.state;
        SummaryContentV2 summaryContent = this.summaryContent;
        switch (kind) {
            case 0:
                SummaryContentV2$handleCashDrawerAndPrinter$1$1$1.onFirstDialogClosed(summaryContent, state, result, obj);
                return;
            // Any nonzero kind lands here, not just 1.
            default:
                SummaryContentV2$handleCashDrawerAndPrinter$1$1$1.onSecondDialogClosed(summaryContent, state, result, obj);
                return;
        }
    }
}
