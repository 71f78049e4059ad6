/*
 * Message box close callback that forwards the close value and data, together with its fragment
 * and scanned identification model, to one of two handlers chosen by a byte code.
 */
package com.dorlelia.pos.fragments.dialogs;

import com.dorlelia.pos.models.customer.ScannedIdentificationModel;

public final class ScanResultCallbackImpl implements MessageBoxCallback {
    public final byte callbackType;
    public final EditCustomerFragment fragment;
    public final ScannedIdentificationModel model;

    public ScanResultCallbackImpl(EditCustomerFragment editCustomerFragment, ScannedIdentificationModel scannedIdentificationModel, byte b) {
        this.callbackType = b;
        this.fragment = editCustomerFragment;
        this.model = scannedIdentificationModel;
    }

    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue messageBoxClosedValue, Object obj) {
        // Code 0 selects the handleIdScanSuccess handler. Any other value, not only 1, goes to the
        // populateFromScanIfNecessary handler.
        switch (callbackType) {
            case 0:
                EditCustomerFragment$handleIdScanSuccess$1$1.onClosed(this.fragment, this.model, messageBoxClosedValue, obj);
                break;
            default:
                EditCustomerFragment$populateFromScanIfNecessary$1$1.onClosed(this.fragment, this.model, messageBoxClosedValue, obj);
                break;
        }
    }
}
