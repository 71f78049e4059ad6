/*
 * Reacts to each edit of a text field in the gift card balance dialog by launching a background
 * coroutine that receives the edited text and the dialog. The coroutine runs in the dialog's view
 * lifecycle scope, so it is cancelled when the dialog's view is destroyed.
 */
package com.dorlelia.pos.fragments.dialogs;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;

public final class BalanceTextWatcher implements TextWatcher {
    public final GiftCardCheckBalanceDialog dialog;

    public BalanceTextWatcher(GiftCardCheckBalanceDialog giftCardCheckBalanceDialog) {
        this.dialog = giftCardCheckBalanceDialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        GiftCardCheckBalanceDialog checkBalanceDialog = this.dialog;
        // getViewLifecycleOwner requires the dialog's view to exist. Each change starts its own
        // coroutine, so fast typing launches one per keystroke.
        LifecycleOwner viewLifecycleOwner = checkBalanceDialog.getViewLifecycleOwner();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        CheckoutSupportUtils.launch(scope, ExecutorHolder2.backgroundDispatcher, null, new GiftCardCheckBalanceDialog$onViewCreated$9$afterTextChanged$1(editable, checkBalanceDialog, null), 2);
    }
}
