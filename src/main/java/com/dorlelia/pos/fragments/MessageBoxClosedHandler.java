/*
 * A single message-box callback that passes the close value, the user data and two stored
 * arguments to one of five handlers chosen by mode. Modes 0 and 1 go to the caregiver save flow, 2
 * goes to the menu drawer's intake-failure handling, and 3 and every other value go to printer
 * selection. The three-argument constructor stores its first argument in secondArg and its second
 * in firstArg. Each case casts the fields in the order its target expects.
 */
package com.dorlelia.pos.fragments;

import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.printing.IPOSPrinter;

import java.io.Serializable;

import net.elrozo.domain.covaresult.CovaResult.Failure;

public final class MessageBoxClosedHandler implements com.dorlelia.pos.fragments.dialogs.MessageBoxCallback {

    public final byte mode;
    public final Object firstArg;
    public final Serializable secondArg;


    /**
     * Shortcut for mode 1: the failure goes to firstArg and the fragment to secondArg, which is
     * the order case 1 reads them in.
     */
    public MessageBoxClosedHandler(Failure failure, CustomerCareGiverFragment fragment) {
        mode = 1;
        firstArg = failure;
        secondArg = fragment;
    }


    /**
     * Note the swap: for mode 0, pass the fragment as arg1 and the customer as arg2, because case
     * 0 reads secondArg as the fragment and firstArg as the customer.
     */
    public MessageBoxClosedHandler(Serializable arg1, Serializable arg2, byte mode) {
        this.mode = mode;

        secondArg = arg1;
        firstArg = arg2;
    }

    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue operationResult, Object useData) {
        switch (mode) {
            case 0:
                CustomerCareGiverFragment$saveCustomer$1$1.refreshViewAfterSave((CustomerCareGiverFragment) secondArg,
                        (Customer) firstArg, operationResult, useData);
                break;
            case 1:
                CustomerCareGiverFragment$saveCustomer$1$1.showSaveError((Failure) firstArg,
                        (CustomerCareGiverFragment) secondArg, operationResult, useData);
                break;
            case 2:
                MenuDrawer$handleCustomerIntakeFailed$1$1$1.showIntakeError((Exception) secondArg,
                        (MenuDrawer) firstArg, operationResult, useData);
                break;
            case 3:
                SelectPrinterFragment$startPrint$1$1.onMessageBoxClosed((SelectPrinterFragment) secondArg,
                        (IPOSPrinter) firstArg, operationResult, useData);
                break;
            // Mode 4 and above, and negative modes, all land here.
            default:
                SelectPrinterFragment$startPrint$1$2.onMessageBoxClosed((Exception) secondArg,
                        (SelectPrinterFragment) firstArg, operationResult, useData);
        }
    }
}
